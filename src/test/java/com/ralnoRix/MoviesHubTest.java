/*
 * Robolectric tests for the movies hub. Before each test the server is started, the expected feed
 * is fetched from the movies URL, the hub is built, and the test waits until all four carousels
 * show a page. Tests compare carousel contents with the feed's arrays, drive the auto-advance
 * timers by idling the main looper, follow taps into detail, player and grid screens through the
 * next started intent, and check back navigation. The see-all grid flow is shared by two tests
 * through seeAll. Page lookup, idling and player helpers come from the Carousels static import.
 */
package com.ralnoRix;

import static com.ralnoRix.Carousels.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Movies hub and its two see-all grids (issue 7) against the content-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoviesHubTest {

	/**
	 * Expected data, fetched anew before each test; tests read its arrays by section key.
	 */
	JSONObject feed;
	Movies_Activity hub;

	@Before
	public void openMovies() throws Exception {
		TestServer.start();
		feed = feed("http://www.ralnorix.com/bralara_api5/movies.php");
		hub = Robolectric.buildActivity(Movies_Activity.class).setup().get();
		// All four carousels must have a page on screen before any test reads or taps one.
		TestServer.waitUntil(() -> shownPage(hub.nowPlayingPager) != null && shownPage(hub.comingSoonPager) != null
				&& shownPage(hub.trailersPager) != null && shownPage(hub.otherVideosPager) != null);
	}

	/** Image loads still running would post into the next test's main looper. */
	@After
	public void stopImageLoads() {
		ImageLoader.getInstance().stop();
	}

	@Test
	public void fourCarouselsShowTheCatalogueAndTheFirstTwoAdvanceByThemselves() throws Exception {
		// Parallel arrays indexed by i: carousel, feed key, field shown on page 0, and the view
		// that shows it.
		ViewPager[] pagers = { hub.nowPlayingPager, hub.comingSoonPager, hub.trailersPager, hub.otherVideosPager };
		String[] keys = { "now_playing", "coming_soon", "trailers", "other_videos" };
		String[] shown = { "user_rating", "released_date", "video_name", "video_name" };
		int[] views = { R.id.average_rating_txt, R.id.average_rating_txt, R.id.text_line, R.id.text_line };
		for (int i = 0; i < 4; i++) {
			JSONArray items = feed.getJSONArray(keys[i]);
			assertEquals(keys[i], items.length(), pagers[i].getAdapter().getCount());
			assertEquals(keys[i], items.getJSONObject(0).getString(shown[i]), text(shownPage(pagers[i]), views[i]));
		}
		assertFalse(hub.progressDialog.isShowing());

		// Worked timing: at 7 s the now-playing carousel has moved to page 1 while coming soon is
		// still at 0, and it moves only by 8 s. Trailers has no timer, so it stays at 0.
		idle(7);
		assertEquals(1, hub.nowPlayingPager.getCurrentItem());
		assertEquals(0, hub.comingSoonPager.getCurrentItem());
		idle(1);
		assertEquals(1, hub.comingSoonPager.getCurrentItem());
		assertEquals(0, hub.trailersPager.getCurrentItem());
		idle(28); // now playing ticks at 14, 21, 28 and 35 s: pages 2, 3, 4, then back to 0
		assertEquals(0, hub.nowPlayingPager.getCurrentItem());
	}

	@Test
	public void tappingAMoviePageOpensItsDetailsWithItsUrl() throws Exception {
		ViewPager[] pagers = { hub.nowPlayingPager, hub.comingSoonPager };
		String[] keys = { "now_playing", "coming_soon" };
		Class<?>[] screens = { Now_Playing_Movie_Details.class, Movies_Coming_Soon.class };
		for (int i = 0; i < 2; i++) {
			// Moves to page 1 without animation, and idle(0) lets the pager settle so shownPage
			// returns that page. The started intent must then carry item 1's movie_url.
			pagers[i].setCurrentItem(1, false);
			idle(0);
			shownPage(pagers[i]).findViewById(R.id.trailer_image).performClick();
			Intent details = shadowOf(hub).getNextStartedActivity();
			assertEquals(screens[i].getName(), details.getComponent().getClassName());
			assertEquals(feed.getJSONArray(keys[i]).getJSONObject(1).getString("movie_url"), details.getStringExtra("url"));
		}
	}

	@Test
	public void tappingATrailerOrOtherVideoPlaysItElseSaysThePlayerIsMissing() throws Exception {
		// The first tap comes before any player is installed, so only the missing-player path can
		// run.
		tapVideo(hub.trailersPager, R.id.play_layout);
		assertPlayerMissing(hub);

		installPlayer(hub);
		tapVideo(hub.trailersPager, R.id.imageView1);
		assertPlayerStarted(hub, feed.getJSONArray("trailers").getJSONObject(1).getString("video_url"));
		tapVideo(hub.otherVideosPager, R.id.play_layout);
		assertPlayerStarted(hub, feed.getJSONArray("other_videos").getJSONObject(1).getString("video_url"));
	}

	/** Taps a see-all header, checks the grid it opens, plays cell 1 and goes back to the hub. */
	void seeAll(int header, Class<? extends Activity> gridScreen, String key) throws Exception {
		hub.findViewById(header).performClick();
		Intent open = shadowOf(hub).getNextStartedActivity();
		assertEquals(gridScreen.getName(), open.getComponent().getClassName());
		// The hub finishes itself when it opens a grid; the back press at the end must start it
		// again.
		assertTrue(hub.isFinishing());

		Activity screen = Robolectric.buildActivity(gridScreen, open).setup().get();
		GridView grid = (GridView) screen.findViewById(R.id.events_grid_view);
		// More than one child must be laid out before getChildAt(1) is read.
		TestServer.waitUntil(() -> grid.getChildCount() > 1);
		JSONArray videos = feed.getJSONArray(key);
		assertEquals(videos.length(), grid.getAdapter().getCount());
		assertEquals(videos.getJSONObject(1).getString("video_name"), text(grid.getChildAt(1), R.id.text_line));

		// The same cell is tapped twice around installPlayer: first the missing-player dialog,
		// then the player started with item 1's video_url.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertPlayerMissing(screen);
		installPlayer(screen);
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertPlayerStarted(screen, videos.getJSONObject(1).getString("video_url"));

		screen.onBackPressed();
		assertEquals(Movies_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void trailersHeaderOpensTheAllTrailersGrid() throws Exception {
		seeAll(R.id.movies_trailer_layout, Movies_Trailer_Activity.class, "trailers");
	}

	@Test
	public void otherVideosHeaderOpensTheAllOtherVideosGrid() throws Exception {
		seeAll(R.id.movies_othervideo_layout, MoviesOtherVideo_Activity.class, "other_videos");
	}

	@Test
	public void backClosesAnOpenDrawerElseReturnsHome() {
		hub.findViewById(R.id.sidemenu).performClick();
		slideDrawer();
		assertTrue(hub.drawer.isOpened());
		hub.onBackPressed();
		slideDrawer();
		assertFalse(hub.drawer.isOpened());
		// With the drawer open, back only closes it: nothing is started and the hub keeps running.
		assertNull(shadowOf(hub).getNextStartedActivity());
		assertFalse(hub.isFinishing());

		// With the drawer closed, back goes home with CLEAR_TOP set and finishes the hub.
		hub.onBackPressed();
		Intent home = shadowOf(hub).getNextStartedActivity();
		assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(hub.isFinishing());
	}
}
