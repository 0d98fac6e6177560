package com.ralnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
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

/** Issue 11: the Hidden Treasures hub, its three sections and the article page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HiddenTreasuresTest {
	static final String DETAIL = "http://www.content-host.example/api5/hidden_detail.php?id=";

	/** Section class, its button, image, title and fragment ids, featured fact, newest row, 11th row. */
	static final Object[][] SECTIONS = {
			{Hidden_Did_u_Knw_Activity.class, R.id.hidden_did_u_know, R.id.did_u_know_image, R.id.did_U_kno_title,
					R.id.did_u_know_fragment, "f001", "Did you know: Bridge 1", "f011"},
			{Hidden_History_Repeats_Activity.class, R.id.hidden_history_repeats, R.id.history_repeats_image, R.id.history_repeats__title,
					R.id.history_repeats_fragment, "f012", "History repeats: Clocks 1", "f022"},
			{Hidden_Intresting_Facts_Activity.class, R.id.hidden_intresting_facts, R.id.intresting_facts_image, R.id.intresting_facts_title,
					R.id.intresting_facts_fragment, "f023", "Fact: Journey 1", "f033"}};

	@Before
	public void server() {
		TestServer.start();
	}

	/** Image loads still running would post into the next test's main looper. */
	@After
	public void stopImageLoads() {
		ImageLoader.getInstance().stop();
	}

	static Intent click(Activity a, View v) {
		assertTrue(v.performClick());
		return shadowOf(a).getNextStartedActivity();
	}

	static ListView list(Activity section, int fragmentId) {
		Fragment f = section.getFragmentManager().findFragmentById(fragmentId);
		assertNotNull(f);
		return (ListView) f.getView().findViewById(android.R.id.list);
	}

	/** Rows on the list, without the load-more footer. */
	static int rows(ListView list) {
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	/** The user flings the list to its end: the list reports the scroll to its listener (the fragment). */
	static void scrollToEnd(Activity section, int fragmentId) {
		ListView list = list(section, fragmentId);
		((AbsListView.OnScrollListener) section.getFragmentManager().findFragmentById(fragmentId))
				.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
		list.setSelection(list.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sideMenuOpensTheHubWhichEntersEachSection() {
		GalleryActivity host = Robolectric.buildActivity(GalleryActivity.class).setup().get();
		ListView menu = (ListView) host.drawer.findViewById(R.id.sidemenu_listview);
		menu.performItemClick(null, 6, 6);
		Intent hub = shadowOf(host).getNextStartedActivity();
		assertEquals(Hidden_Treasures.class.getName(), hub.getComponent().getClassName());

		for (Object[] s : SECTIONS) {
			Hidden_Treasures h = Robolectric.buildActivity(Hidden_Treasures.class, hub).setup().get();
			Intent open = click(h, h.findViewById((Integer) s[1]));
			assertEquals(((Class<?>) s[0]).getName(), open.getComponent().getClassName());
			assertTrue(h.isFinishing());
		}
	}

	@Test
	public void eachSectionShowsItsBannerAndPagesThroughItsStoriesToTheEnd() {
		for (Object[] s : SECTIONS) {
			@SuppressWarnings("unchecked")
			Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup().get();
			int frag = (Integer) s[4];
			TextView title = (TextView) a.findViewById((Integer) s[3]);
			TestServer.waitUntil(() -> title.getText().toString().equals(s[6]) && rows(list(a, frag)) == 10);
			ListView list = list(a, frag);
			TestServer.waitUntil(() -> list.getChildCount() > 1);
			assertEquals(s[6], ((TextView) list.getChildAt(0).findViewById(R.id.news_title)).getText().toString());
			assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.news_date)).getText().length() > 0);
			assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.news_short_descr)).getText().length() > 0);

			// The banner and a row open the article of their fact.
			Intent banner = click(a, a.findViewById((Integer) s[2]));
			assertEquals(Hidden_banner_details.class.getName(), banner.getComponent().getClassName());
			assertEquals(DETAIL + s[5], banner.getStringExtra("url"));
			Intent row = click(a, list.getChildAt(0).findViewById(R.id.news_list_layout));
			assertEquals(DETAIL + s[5], row.getStringExtra("url"));

			// Scrolling to the end loads the next page (the 11th fact), then the list ends.
			scrollToEnd(a, frag);
			TestServer.waitUntil(() -> rows(list) == 11);
			scrollToEnd(a, frag);
			TestServer.waitUntil(() -> rows(list) == 11 && list.findViewById(R.id.load_more_progressBar).getVisibility() == View.GONE);
			View last = list.getChildAt(list.getChildCount() - 2);
			last.findViewById(R.id.news_list_layout).performClick();
			assertEquals(DETAIL + s[7], shadowOf(a).getNextStartedActivity().getStringExtra("url"));

			// Back leaves the section for Home.
			a.onBackPressed();
			assertTrue(a.isFinishing());
			Intent home = shadowOf(a).getNextStartedActivity();
			assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
			assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		}
	}

	@Test
	public void articleShowsImageTitleBodyAndDateOfItsFact() {
		// The url a section row or banner sends; a home trivia tile sends the same kind of url.
		Hidden_banner_details d = Robolectric.buildActivity(Hidden_banner_details.class,
				new Intent().putExtra("url", DETAIL + "f001")).setup().get();
		TestServer.waitUntil(() -> "Did you know: Bridge 1".equals(d.titleView.getText().toString()));
		assertEquals("The bridge scene was shot 2 times before the light was right.", d.detailView.getText().toString().trim());
		assertEquals("27 Feb 2014", d.dateView.getText().toString());
		assertEquals("http://www.content-host.example/images/fact/f001-xl.jpg", d.imageUrl);
		TestServer.waitUntil(() -> d.imageView.getDrawable() != null && d.imageProgress.getVisibility() == View.GONE);
		assertTrue(!d.loadingDialog.isShowing());
	}
}
