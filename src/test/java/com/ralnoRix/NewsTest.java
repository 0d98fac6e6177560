/*
 * Robolectric tests for the paged news list and the story screen. The list is reached as a user
 * reaches it, through side-menu item 1 of another screen. The helpers find the fragment's ListView
 * and count its rows without the load-more footer. Paging is driven by reporting a fling to the
 * fragment and selecting the last row, then waiting for the row count or the fragment's page
 * fields to change. Stories are started directly with a detail URL and checked field by field,
 * including the screen each link opens.
 */
package com.ralnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 12: the paged news list and the story page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
	/**
	 * Story detail URL with an id such as n001 appended; rows and links are expected to carry this
	 * exact form.
	 */
	static final String STORY = "http://www.cinema.example/api5/news_detail.php?id=";

	@Before
	public void server() {
		TestServer.start();
	}

	/** Image loads still running would post into the next test's main looper. */
	@After
	public void stopImageLoads() {
		ImageLoader.getInstance().stop();
	}

	static News_Activity openNews() {
		Hidden_Treasures host = Robolectric.buildActivity(Hidden_Treasures.class).setup().get();
		((ListView) host.drawer.findViewById(R.id.sidemenu_listview)).performItemClick(null, 1, 1);
		// The side-menu tap must start News_Activity; that captured intent is then used to build
		// the screen.
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(News_Activity.class.getName(), next.getComponent().getClassName());
		News_Activity news = Robolectric.buildActivity(News_Activity.class, next).setup().get();
		// The first page must hold ten stories and be laid out before rows are read with
		// getChildAt.
		TestServer.waitUntil(() -> rows(list(news)) == 10 && list(news).getChildCount() > 1);
		return news;
	}

	static NewsFragment fragment(Activity a) {
		return (NewsFragment) a.getFragmentManager().findFragmentById(R.id.news_fragment);
	}

	static ListView list(Activity a) {
		return (ListView) fragment(a).getView().findViewById(android.R.id.list);
	}

	static int rows(ListView list) {
		// The footer is excluded: ten stories plus the progress footer give getCount 11 and rows
		// 10. Before the adapter is set the count is 0.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The user flings the list to its end; the list reports it to its scroll listener, the fragment. */
	static void scrollToEnd(Activity a) {
		ListView list = list(a);
		// The fling state is reported before the selection, so the fragment already has it when
		// the list's scroll callbacks run during idle().
		fragment(a).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		list.setSelection(list.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static NewsDetailsActivity story(String id) {
		NewsDetailsActivity d = Robolectric.buildActivity(NewsDetailsActivity.class,
				new Intent().putExtra("url", STORY + id)).setup().get();
		// A non-empty title is taken as the point at which the story has loaded.
		TestServer.waitUntil(() -> d.titleText.getText().length() > 0);
		return d;
	}

	static Intent tap(Activity a, View v) {
		// performClick returns true only when a click listener ran, so a row or link without a
		// listener fails here.
		assertTrue(v.performClick());
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void newsListShowsTheNewestStoriesAndLoadsMoreAtTheEnd() {
		News_Activity news = openNews();
		View first = list(news).getChildAt(0);
		assertEquals("Joska album released", text(first, R.id.news_title));
		assertEquals("News from the set of a new film in Joska.", text(first, R.id.news_short_descr));
		assertEquals("25 Feb 2014", text(first, R.id.news_date));

		// Worked sequence: the first scroll adds two stories (10 to 12). The second reaches page 2
		// and sets isLoadFinished. The third must change nothing: 12 rows, page 2, and a hidden
		// footer spinner.
		scrollToEnd(news);
		TestServer.waitUntil(() -> rows(list(news)) == 12);
		scrollToEnd(news);
		TestServer.waitUntil(() -> fragment(news).isLoadFinished && fragment(news).currentPage == 2);
		scrollToEnd(news);
		assertEquals(12, rows(list(news)));
		assertEquals(2, fragment(news).currentPage);
		assertEquals(View.GONE, list(news).findViewById(R.id.load_more_progressBar).getVisibility());

		// Back at the top, the newest row must open its story with id n006 in the url extra.
		list(news).setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		Intent open = tap(news, list(news).getChildAt(0).findViewById(R.id.news_list_layout));
		assertEquals(NewsDetailsActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(STORY + "n006", open.getStringExtra("url"));
	}

	@Test
	public void storyShowsItsTextAndLinksAndSharesItsShareText() {
		// A row and a home news tile both open the story with its url.
		NewsDetailsActivity d = story("n001");
		assertEquals("Evrin shoot wraps up", d.titleText.getText().toString());
		assertEquals("18 Feb 2014", d.createdOnText.getText().toString());
		assertTrue(d.descriptionText.getText().toString().contains("The crew worked through 20 days of shooting."));
		// Both link lines are shown for n001, each with the linked item's title as text.
		assertEquals(View.VISIBLE, d.alsoReadHeader.getVisibility());
		assertEquals("Talvora Bridge", d.alsoReadLink.getText().toString());
		assertEquals(View.VISIBLE, d.alsoSeeHeader.getVisibility());
		assertEquals("Talvora Bridge - Trailer", d.alsoSeeLink.getText().toString());
		assertEquals("http://www.content-host.example/images/news/n001-xl.jpg", d.imageUrl);

		Intent share = tap(d, d.findViewById(R.id.share));
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("http://www.ralnorix.com/share/n001", share.getStringExtra(Intent.EXTRA_TEXT));
		HomeScreenTest.assertHomeIconOpensHome(d);

		// A story without an also-see link hides that line.
		NewsDetailsActivity noSee = story("n003");
		assertEquals(View.GONE, noSee.alsoSeeHeader.getVisibility());
		assertEquals(View.GONE, noSee.alsoSeeLink.getVisibility());
		assertEquals(View.VISIBLE, noSee.alsoReadLink.getVisibility());
	}

	@Test
	public void eachKindOfLinkOpensItsScreenAndAVideoLinkPlays() {
		NewsDetailsActivity n001 = story("n001");
		// Each kind of link opens a different screen. n001 links to a movie and a video, n002 to a
		// story and a gallery, and n004 to a coming-soon movie.
		Intent movie = tap(n001, n001.alsoReadLink);
		assertEquals(Now_Playing_Movie_Details.class.getName(), movie.getComponent().getClassName());
		assertEquals("http://www.movies.example/api/now_playing_detail.php?id=m001", movie.getStringExtra("url"));
		// The video link is tapped before and after a player is installed: first the
		// missing-player dialog, then the player with that video id.
		n001.alsoSeeLink.performClick();
		Carousels.assertPlayerMissing(n001);
		Carousels.installPlayer(n001);
		n001.alsoSeeLink.performClick();
		Carousels.assertPlayerStarted(n001, "Ytv001Qz7xK");

		NewsDetailsActivity n002 = story("n002");
		Intent news = tap(n002, n002.alsoReadLink);
		assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());
		assertEquals(STORY + "n003", news.getStringExtra("url"));
		Intent gallery = tap(n002, n002.alsoSeeLink);
		assertEquals(GalleryDetails_Activity.class.getName(), gallery.getComponent().getClassName());
		assertEquals("http://www.cinema.example/api5/gallery_popup.php?id=g002", gallery.getStringExtra("url"));

		NewsDetailsActivity n004 = story("n004");
		Intent soon = tap(n004, n004.alsoReadLink);
		assertEquals(Movies_Coming_Soon.class.getName(), soon.getComponent().getClassName());
		assertEquals("http://www.movies.example/api/coming_soon_detail.php?id=m011", soon.getStringExtra("url"));
	}

	@Test
	public void backClosesAnOpenDrawerElseReturnsHome() {
		News_Activity news = openNews();
		news.findViewById(R.id.sidemenu).performClick();
		// Back must close the open drawer first without finishing the screen; only the second back
		// goes home with CLEAR_TOP.
		GalleryTest.settleDrawer(news.drawer, true);
		news.onBackPressed();
		GalleryTest.settleDrawer(news.drawer, false);
		assertTrue(!news.isFinishing());

		news.onBackPressed();
		Intent home = shadowOf(news).getNextStartedActivity();
		assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(news.isFinishing());
	}
}
