/*
 * Robolectric tests drive the short-films screen through its three carousels, its page indicator,
 * its timed paging, its video taps and its back button. Before each test the server is started,
 * the catalogue feed is fetched from it, and the activity is built. Setup then waits until every
 * carousel shows a page, so the tests can compare the pagers against the feed's arrays. Image
 * loads are stopped after each test.
 */
package com.ralnoRix;

import static com.ralnoRix.Carousels.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Short films (issue 6) against the content-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IntervalActivityTest {

	/**
	 * Catalogue fetched in setup; its arrays under "trending", "more_short_films" and
	 * "video_songs" hold the expected contents of the three carousels.
	 */
	JSONObject feed;
	Interval_Activity activity;

	@Before
	public void openShortFilms() throws Exception {
		// The server has to be running before the feed is fetched on the next line.
		TestServer.start();
		feed = feed("http://www.ralnorix.com/bralara_api5/interval.php");
		activity = Robolectric.buildActivity(Interval_Activity.class).setup().get();
		// Setup returns only once each of the three carousels has a page on screen, so no test
		// starts against an empty pager.
		TestServer.waitUntil(() -> shownPage(activity.trendingPager) != null
				&& shownPage(activity.moreShortFilmsPager) != null && shownPage(activity.videoSongsPager) != null);
	}

	/** Image loads still running would post into the next test's main looper. */
	@After
	public void stopImageLoads() {
		ImageLoader.getInstance().stop();
	}

	@Test
	public void threeCarouselsShowTheCataloguesVideosWithTitles() throws Exception {
		ViewPager[] pagers = { activity.trendingPager, activity.moreShortFilmsPager, activity.videoSongsPager };
		String[] keys = { "trending", "more_short_films", "video_songs" };
		for (int i = 0; i < 3; i++) {
			JSONArray videos = feed.getJSONArray(keys[i]);
			// Each carousel must hold one page per entry in its feed array, and its shown page
			// must carry the first entry's name. The key is the assertion message, so a failure
			// names the carousel.
			assertEquals(keys[i], videos.length(), pagers[i].getAdapter().getCount());
			assertEquals(keys[i], videos.getJSONObject(0).getString("video_name"), text(shownPage(pagers[i]), R.id.text_line));
		}
		// the dots are bound to the trending carousel: choosing a dot turns its page
		activity.pageIndicator.setCurrentItem(2);
		// Choosing dot 2 on the indicator must move the trending pager to page 2.
		assertEquals(2, activity.trendingPager.getCurrentItem());
		// Once the carousels are loaded, the progress dialog must no longer be showing.
		assertFalse(activity.progressDialog.isShowing());
	}

	@Test
	public void carouselsAdvanceByThemselvesEverySevenAndEightSecondsAndWrapAfterFivePages() {
		// After 7 seconds only trending has turned, to page 1. The other two first turn at 8
		// seconds, as the next checks show.
		idle(7);
		assertEquals(1, activity.trendingPager.getCurrentItem());
		assertEquals(0, activity.moreShortFilmsPager.getCurrentItem());
		idle(1);
		assertEquals(1, activity.moreShortFilmsPager.getCurrentItem());
		assertEquals(1, activity.videoSongsPager.getCurrentItem());
		idle(28); // trending ticks at 14, 21, 28 and 35 s: pages 2, 3, 4, then back to 0
		// The clock now stands at 36 seconds; the tick at 35 s moves trending on from page 4 to 0,
		// so a five-page carousel starts over instead of stopping.
		assertEquals(0, activity.trendingPager.getCurrentItem());
	}

	@Test
	public void playingAVideoStartsThePlayerWithItsIdElseSaysThePlayerIsMissing() throws Exception {
		// With no player installed, a tap must report the missing player instead of starting
		// anything.
		tapVideo(activity.videoSongsPager, R.id.play_layout);
		assertPlayerMissing(activity);

		installPlayer(activity);
		ViewPager[] pagers = { activity.trendingPager, activity.moreShortFilmsPager, activity.videoSongsPager };
		String[] keys = { "trending", "more_short_films", "video_songs" };
		for (int i = 0; i < 3; i++) {
			// The middle carousel takes the tap on its play layout and the others on the image.
			// Each tap is checked against the feed entry at index 1 of that carousel.
			tapVideo(pagers[i], i == 1 ? R.id.play_layout : R.id.imageView1);
			assertPlayerStarted(activity, feed.getJSONArray(keys[i]).getJSONObject(1).getString("video_url"));
		}
	}

	@Test
	public void backClosesAnOpenDrawerElseReturnsHome() {
		// The side-menu button opens the drawer; slideDrawer lets its slide finish before the
		// state is read.
		activity.findViewById(R.id.sidemenu).performClick();
		slideDrawer();
		assertTrue(activity.drawer.isOpened());
		activity.onBackPressed();
		slideDrawer();
		assertFalse(activity.drawer.isOpened());
		// The first back press only closes the drawer: no screen is started and the activity
		// stays.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		// With the drawer closed, back must start the home screen with CLEAR_TOP set and finish
		// this activity.
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(activity.isFinishing());
	}
}
