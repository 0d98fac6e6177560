/*
 * Exercises HomeScreen under Robolectric against TestServer: each test starts with a fresh
 * HomeScreen whose feed has loaded, then checks the captions it shows, the timed carousels, the
 * screen or player each tile opens, the side menu, the see-all screens and back handling. Intents
 * are read one at a time from the activity's started queue, so every tap is followed by the read
 * that matches it. Drawer frames repost themselves at once, so the helpers move the clock between
 * single looper tasks.
 */
package com.ralnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Issue 4: the home screen, its feed and what hangs off it, against the content-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	/**
	 * Detail links are these bases plus a path and id; tests compare them with the "url" extra.
	 */
	static final String MX = "http://www.movies.example/api/", CX = "http://www.cinema.example/api5/";
	HomeScreen home;

	@Before
	public void startHome() {
		TestServer.start();
		home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		// Text in the second event caption is taken as the sign that the feed has been bound.
		TestServer.waitUntil(() -> text(home, R.id.home_event_text2).length() > 0);
	}

	/** Image loads still running would post into the next test's main looper. */
	@After
	public void stopImageLoads() {
		ImageLoader.getInstance().stop();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Appends into the caller's list and returns that same list, so one list gathers the whole
	 * tree.
	 */
	static List<String> texts(View v, List<String> out) {
		if (v instanceof TextView) out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
		return out;
	}

	/** Taps the view `id` of the page of `pager` whose texts hold `caption`. */
	static void tapPage(ViewPager pager, String caption, int id) {
		pager.setCurrentItem(pager.getCurrentItem(), false);
		// The loop takes the first held page whose captions match, which may be a neighbour beside
		// the current one.
		for (int i = 0; i < pager.getChildCount(); i++)
			if (texts(pager.getChildAt(i), new ArrayList<String>()).contains(caption)) {
				pager.getChildAt(i).findViewById(id).performClick();
				return;
			}
		// Fails when no page the pager holds shows the caption, e.g. one two or more pages from
		// the current item with the default offscreen limit of one.
		throw new AssertionError("no page shows " + caption);
	}

	/**
	 * Pops the next started intent, checks its target class and, when url is given, its "url"
	 * extra, and returns it for further checks.
	 */
	Intent next(Class<?> screen, String url) {
		Intent i = shadowOf(home).getNextStartedActivity();
		assertEquals(screen.getName(), i.getComponent().getClassName());
		if (url != null) assertEquals(url, i.getStringExtra("url"));
		return i;
	}

	/** The header's Home icon opens HomeScreen, clearing the screens above it. */
	static void assertHomeIconOpensHome(Activity screen) {
		screen.findViewById(R.id.home_button).performClick();
		Intent home = shadowOf(screen).getNextStartedActivity();
		assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	/**
	 * idleFor runs the tasks due within ms while moving the clock on by ms.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The drawer animates by reposting itself at once, so the clock must move between its frames. */
	void drawer(boolean open) {
		// At most 300 frames of 10 ms, 3 s of clock, before the assert fails.
		for (int i = 0; i < 300 && home.drawer.isOpened() != open; i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(10));
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertEquals(open, home.drawer.isOpened());
	}

	/**
	 * Adds an activity in the YouTube package that answers the standalone player's START action,
	 * so the player intent resolves; before this, taps show a dialog instead.
	 */
	static void registerPlayer() {
		ComponentName player = new ComponentName("com.google.android.youtube", "Player");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(player);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(player,
				new IntentFilter("com.google.android.youtube.api.StandalonePlayerActivity.START"));
	}

	@Test
	public void startShowsEveryHomeSectionOfTheFeed() {
		// Texts of the whole window, so a caption on any laid-out page of any carousel counts.
		List<String> shown = texts(home.getWindow().getDecorView(), new ArrayList<String>());
		for (String s : new String[] {"Talvora Bridge", "Arin Amberly", "4.5", "Talvora Bridge - Trailer", "Festival Night 1",
				"Festival Night 3", "Joska album released", "Evrin shoot wraps up", "Fallow album released",
				"Did you know: Bridge 1", "History repeats: Clocks 1", "Fact: Journey 1", "Premiere Evening", "Music Launch"})
			assertTrue(s, shown.contains(s));
		assertEquals(5, home.bannerPager.getAdapter().getCount());
		assertEquals(5, home.iqdbPager.getAdapter().getCount());
		// The load dialog must be gone once the feed is shown.
		assertFalse(home.progressDialog.isShowing());
	}

	@Test
	public void aShortGalleryListGivesOnlyFullPagesEachOnTheCarousel() {
		// Five items are left; only full pages count, so the carousel gives one page with item 2
		// on it.
		home.galleryItems.subList(5, home.galleryItems.size()).clear();
		home.galleryPager.setAdapter(new HomeGalleryPagerAdapter(home, home));
		assertEquals(1, home.galleryPager.getAdapter().getCount());
		assertTrue(GalleryTest.texts(GalleryTest.page(home.galleryPager, 0)).contains(home.galleryItems.get(2).getSlot1()));
	}

	@Test
	public void carouselsStepInPairsAndATouchStopsTheBannerPair() {
		// bannerPager and iqdbPager step together at 7 s while nowPlayingPager is still at 0; it
		// and videoPager step a second later, at 8 s.
		idle(7000);
		assertEquals(1, home.bannerPager.getCurrentItem());
		assertEquals(1, home.iqdbPager.getCurrentItem());
		assertEquals(0, home.nowPlayingPager.getCurrentItem());
		idle(1000);
		assertEquals(1, home.nowPlayingPager.getCurrentItem());
		assertEquals(1, home.videoPager.getCurrentItem());
		// a swipe: the pager takes the gesture from the page once it drags, so its touch listener runs
		for (int x = 200, a = MotionEvent.ACTION_DOWN; x >= 100; x -= 20, a = MotionEvent.ACTION_MOVE)
			home.bannerPager.dispatchTouchEvent(MotionEvent.obtain(0, 200 - x, a, x, 50, 0));
		// Lifting at x 100 ends a 100 px leftward drag; the page it lands on is kept as swiped.
		home.bannerPager.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, 100, 50, 0));
		int swiped = home.bannerPager.getCurrentItem();
		// Eight seconds later, 16 in all, the banner stays where the swipe left it and iqdbPager
		// stays on 1, while nowPlayingPager goes on to 2.
		idle(8000);
		assertEquals(swiped, home.bannerPager.getCurrentItem());
		assertEquals(1, home.iqdbPager.getCurrentItem());
		assertEquals(2, home.nowPlayingPager.getCurrentItem());
	}

	@Test
	public void eachKindOfHomeItemOpensItsScreen() {
		// Each row is the caption, the simple name of the screen it opens, and the expected url.
		String[][] banners = {{"Talvora Bridge", "Now_Playing_Movie_Details", MX + "now_playing_detail.php?id=m001"},
				{"Evrin shoot wraps up", "NewsDetailsActivity", CX + "news_detail.php?id=n001"},
				{"Festival Night 1", "GalleryDetails_Activity", CX + "gallery_popup.php?id=g001"},
				{"Halden River", "Movies_Coming_Soon", MX + "coming_soon_detail.php?id=m011"}};
		// Slide 3 is skipped here: it links a video, tested below.
		int[] slide = {0, 1, 2, 4};
		for (int i = 0; i < banners.length; i++) {
			// Selecting the slide first puts its page among those tapPage searches.
			home.bannerPager.setCurrentItem(slide[i], false);
			tapPage(home.bannerPager, banners[i][0], R.id.imageView1);
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals("com.ralnoRix." + banners[i][1], started.getComponent().getClassName());
			assertEquals(banners[i][2], started.getStringExtra("url"));
		}
		// the fourth slide links a bare YouTube id: no player is installed, so the dialog shows
		home.bannerPager.setCurrentItem(3, false);
		tapPage(home.bannerPager, "Talvora Bridge - Trailer", R.id.imageView1);
		assertNull(shadowOf(home).getNextStartedActivity());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// The iqdbPager, now-playing and gallery tiles each open a detail screen with the url of
		// their item.
		tapPage(home.iqdbPager, "Arin Amberly", R.id.imageView1);
		next(IQDB_Banner_Details.class, MX + "artist_detail.php?id=a001");
		tapPage(home.nowPlayingPager, "4.5", R.id.trailer_image);
		next(Now_Playing_Movie_Details.class, MX + "now_playing_detail.php?id=m001");
		tapPage(home.galleryPager, "Festival Night 2", R.id.imageView2);
		// The gallery tile also passes its caption as the grid's title.
		assertEquals("Festival Night 2", next(GalleryDetails_Activity.class, CX + "gallery_popup.php?id=g002")
				.getStringExtra("viewpager_Image_name"));

		// Tile i of each row opens the id at index i of the array beside it.
		int[] news = {R.id.home_news_image1, R.id.home_news_image2, R.id.home_news_image3};
		String[] newsIds = {"n006", "n001", "n002"};
		int[] trivia = {R.id.home_hidden_image1, R.id.home_hidden_image2, R.id.home_hidden_image3};
		String[] triviaIds = {"f001", "f012", "f023"};
		// Each next() pops one intent, so every tap is checked before the next one.
		for (int i = 0; i < 3; i++) {
			home.findViewById(news[i]).performClick();
			next(NewsDetailsActivity.class, CX + "news_detail.php?id=" + newsIds[i]);
			home.findViewById(trivia[i]).performClick();
			next(Hidden_banner_details.class, "http://www.content-host.example/api5/hidden_detail.php?id=" + triviaIds[i]);
		}
		// The two event tiles open the galleries g118 and g119.
		home.findViewById(R.id.home_event_image1).performClick();
		next(GalleryDetails_Activity.class, CX + "gallery_popup.php?id=g118");
		home.findViewById(R.id.home_event_image2).performClick();
		next(GalleryDetails_Activity.class, CX + "gallery_popup.php?id=g119");
	}

	@Test
	public void homeVideoPlaysWhenAPlayerIsInstalledAndAFailedResultShowsTheErrorToast() {
		tapPage(home.videoPager, "Talvora Bridge - Trailer", R.id.play_layout);
		// Without a registered player nothing starts and a dialog shows.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		registerPlayer();
		tapPage(home.videoPager, "Talvora Bridge - Trailer", R.id.play_layout);
		// Once registered, the player is started for a result, carrying the trailer's YouTube id.
		Intent player = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals("com.google.android.youtube", player.getPackage());
		assertEquals("Ytv001Qz7xK", player.getStringExtra("video_id"));
		// A cancelled result with an empty intent makes the screen toast R.string.error_player
		// filled with UNKNOWN_ERROR.
		shadowOf(home).receiveResult(player, Activity.RESULT_CANCELED, new Intent());
		assertEquals(home.getString(R.string.error_player, "UNKNOWN_ERROR"), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sideMenuOpensEachSectionAndFinishesTheHost() {
		// The side-menu button toggles the drawer: one tap opens it, the next closes it.
		home.findViewById(R.id.sidemenu).performClick();
		drawer(true);
		home.findViewById(R.id.sidemenu).performClick();
		drawer(false);

		ListView rows = (ListView) home.drawer.findViewById(R.id.sidemenu_listview);
		home.findViewById(R.id.sidemenu).performClick();
		drawer(true);
		// Row 0 closes the drawer without starting a screen or finishing the host.
		rows.performItemClick(null, 0, 0);
		drawer(false);
		assertNull(shadowOf(home).getNextStartedActivity());
		assertFalse(home.isFinishing());

		// Row index to the screen it opens; rows 0 and 7 are not tapped here.
		String[] sections = {null, "News_Activity", "Movies_Activity", "GalleryActivity", "Interval_Activity", "IQDB_Activity",
				"Hidden_Treasures", null, "Static_AboutUs", "Static_Advertise", "Static_Contact_Us", "Static_Feedback",
				"Static_TermsofService", "Static_PrivacyPolicy", "Static_ReportAbuse"};
		for (int row = 1; row < sections.length; row++) {
			if (sections[row] == null) continue;
			rows.performItemClick(null, row, row);
			assertEquals("com.ralnoRix." + sections[row], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		// After the section rows, HomeScreen is finishing.
		assertTrue(home.isFinishing());
		// Row 15 opens a website with ACTION_VIEW started through the application context, so it
		// is read from the application's queue.
		rows.performItemClick(null, 15, 15);
		Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.samplelabs.example/", site.getDataString());
	}

	@Test
	public void seeAllEventsListsTheFeedsEventsAndATapOpensItsGallery() {
		home.findViewById(R.id.home_events_more).performClick();
		Intent intent = next(Events_Activity.class, null);
		// Opening the events list finishes HomeScreen.
		assertTrue(home.isFinishing());
		Events_Activity events = Robolectric.buildActivity(Events_Activity.class, intent).setup().get();
		GridView grid = (GridView) events.findViewById(R.id.events_grid_view);
		// Two grid cells, one per event in the feed.
		TestServer.waitUntil(() -> grid.getChildCount() == 2);
		List<String> shown = texts(grid, new ArrayList<String>());
		assertTrue(shown.contains("Premiere Evening") && shown.contains("Music Launch"));
		// The second cell opens its gallery, g119, the same one the home screen's second event
		// tile opens.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent gallery = shadowOf(events).getNextStartedActivity();
		assertEquals(GalleryDetails_Activity.class.getName(), gallery.getComponent().getClassName());
		assertEquals(CX + "gallery_popup.php?id=g119", gallery.getStringExtra("url"));
		assertHomeIconOpensHome(events);
	}

	@Test
	public void seeAllTrailersListsThemAndATapPlaysOne() {
		home.findViewById(R.id.home_trailers_more).performClick();
		Intent intent = next(Trailer_Activity.class, null);
		Trailer_Activity trailers = Robolectric.buildActivity(Trailer_Activity.class, intent).setup().get();
		GridView grid = (GridView) trailers.findViewById(R.id.events_grid_view);
		// Five trailer cells.
		TestServer.waitUntil(() -> grid.getChildCount() == 5);
		assertTrue(texts(grid, new ArrayList<String>()).contains("Kesh Winter - Trailer"));
		registerPlayer();
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		// The second cell plays its own YouTube id, not the first trailer's.
		assertEquals("Ytv002Qz7xK", shadowOf(trailers).getNextStartedActivityForResult().intent.getStringExtra("video_id"));

		// Back returns to HomeScreen, which finished when it opened this screen.
		trailers.onBackPressed();
		assertEquals(HomeScreen.class.getName(), shadowOf(trailers).getNextStartedActivity().getComponent().getClassName());
		assertTrue(trailers.isFinishing());
	}

	@Test
	public void backAsksToExitAndWithTheDrawerOpenOnlyClosesIt() {
		home.findViewById(R.id.sidemenu).performClick();
		drawer(true);
		Dialog before = ShadowDialog.getLatestDialog();
		// Back with the drawer open only closes it: no new dialog appears.
		home.onBackPressed();
		drawer(false);
		assertEquals(before, ShadowDialog.getLatestDialog());

		home.onBackPressed();
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		// The negative button closes the exit dialog and leaves the screen running.
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(exit.isShowing());
		assertFalse(home.isFinishing());

		// Asked again, the positive button finishes HomeScreen.
		home.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(home.isFinishing());
	}
}
