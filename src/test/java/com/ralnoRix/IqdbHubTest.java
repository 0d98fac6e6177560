/*
 * Robolectric tests for the hub screen and the list screens it opens, plus static helpers that
 * IqdbPagesTest imports. The helpers start an activity with an optional "url" extra, take the next
 * Intent an activity started and check its target class, and wait until a pager page, an image or
 * a list row is laid out. Most tests follow a chain: open the hub, tap an entry or a carousel
 * page, check the Intent's class and "url" extra, then often start that Intent to check the rows
 * of the next screen. The server starts before each test and image loads stop after it.
 */
package com.ralnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUiAutomation;

/** Issue 9: the iQDB hub, its carousels and entries, the top-10, release-date and Epic 100 lists. */
@RunWith(RobolectricTestRunner.class)
public class IqdbHubTest {
	/**
	 * Base URL the hub's links are expected to start from; started Intents' "url" extras are
	 * compared against it.
	 */
	static final String MX = "http://www.movies.example/api";

	@Before
	public void server() {
		TestServer.start();
	}

	/** Image loads still running would post into the next test's main looper. */
	@After
	public void stopImageLoads() {
		ImageLoader.getInstance().stop();
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup() runs the activity through its whole start-up, so its views exist when the test
		// reads them.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T start(Class<T> screen, String url) {
		// The URL goes into the "url" extra, the key under which every started Intent in these
		// tests is checked.
		return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", url));
	}

	/** The next screen the activity started: checks its class and returns its Intent. */
	static Intent next(Activity from, Class<?> screen) {
		// Each call takes the next started Intent off the shadow's queue, so two calls in a row
		// see two different starts.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** Swipes the pager to a page and returns that page's view once it is laid out. */
	static View page(ViewPager pager, int position) {
		// The jump is not smoothly scrolled, so the pager is at the new page at once. The wait
		// then looks for the child whose left edge is position times pager width; for position 2
		// in a 480-pixel pager that is the child at left 960. The width check skips the time
		// before layout, when every child would sit at 0 and match position 0 by mistake.
		pager.setCurrentItem(position, false);
		// A one-element array lets the lambda hand back the view it found, since captured locals
		// must be effectively final.
		View[] found = new View[1];
		TestServer.waitUntil(() -> {
			for (int i = 0; i < pager.getChildCount(); i++)
				if (pager.getWidth() > 0 && pager.getChildAt(i).getLeft() == position * pager.getWidth())
					found[0] = pager.getChildAt(i);
			return found[0] != null;
		});
		return found[0];
	}

	/** Waits until the image view shows a picture of the catalogue (its placeholders are 120 x 80). */
	static void waitForImage(View parent, int id) {
		ImageView image = (ImageView) parent.findViewById(id);
		// The wait holds until the drawable is a bitmap exactly 120 pixels wide; any other
		// drawable or width keeps it going.
		TestServer.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 120);
	}

	static ListView loadedList(Activity screen, int id) {
		ListView list = (ListView) screen.findViewById(id);
		// The wait covers both an adapter and at least one laid-out row, so callers can read
		// getChildAt(0) straight away.
		TestServer.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
		return list;
	}

	static IQDB_Activity hub() {
		return hub(new Intent(RuntimeEnvironment.getApplication(), IQDB_Activity.class));
	}

	static IQDB_Activity hub(Intent intent) {
		IQDB_Activity hub = start(IQDB_Activity.class, intent);
		// The evergreens pager gets its adapter only once the hub has loaded, so the hub is
		// returned with its data in place.
		TestServer.waitUntil(() -> ((ViewPager) hub.findViewById(R.id.iqdb_evergreens_pager)).getAdapter() != null);
		return hub;
	}

	/** Taps a hub entry and returns the Intent it starts. */
	static Intent entry(int id, Class<?> screen) {
		IQDB_Activity hub = hub();
		// performClick runs the listener at once, so the Intent it started can be read on the next
		// line.
		hub.findViewById(id).performClick();
		return next(hub, screen);
	}

	@Test
	public void sideMenuOpensTheHubWhoseCarouselsShowTheArtistsAndOpenTheirPages() {
		News_Activity host = Robolectric.buildActivity(News_Activity.class).setup().get();
		((ListView) host.drawer.findViewById(R.id.sidemenu_listview)).performItemClick(null, 5, 5);
		IQDB_Activity hub = hub(next(host, IQDB_Activity.class));
		ViewPager profiles = (ViewPager) hub.findViewById(R.id.iqdb_profiles_pager);
		ViewPager everGreens = (ViewPager) hub.findViewById(R.id.iqdb_evergreens_pager);
		// Both hub carousels are expected to hold five pages.
		assertEquals(5, profiles.getAdapter().getCount());
		assertEquals(5, everGreens.getAdapter().getCount());

		View profile = page(profiles, 1);
		assertEquals("Belo Harrowel", text(profile, R.id.text_line));
		waitForImage(profile, R.id.imageView1);
		profile.findViewById(R.id.imageView1).performClick();
		// The profile page at position 1 opens the banner details screen, with that artist's
		// detail link as its "url".
		assertEquals(MX + "/artist_detail.php?id=a002", next(hub, IQDB_Banner_Details.class).getStringExtra("url"));

		View everGreen = page(everGreens, 0);
		assertEquals("Hale Jolvane", text(everGreen, R.id.text_line));
		everGreen.findViewById(R.id.imageView1).performClick();
		// The evergreen carousel opens a different detail screen from the profiles carousel, also
		// with the artist's detail link.
		assertEquals(MX + "/artist_detail.php?id=a008", next(hub, IQDB_Evergreen_Details.class).getStringExtra("url"));
	}

	@Test
	public void topTenMoviesShowTenRowsAndOpenTheTappedMovie() {
		Intent intent = entry(R.id.iqdb_top10movies, IQDB_Top10Movies_Activity.class);
		assertEquals(MX + "/topmovies_at_boxoffice.php", intent.getStringExtra("url"));
		IQDB_Top10Movies_Activity top = start(IQDB_Top10Movies_Activity.class, intent);
		ListView list = loadedList(top, R.id.iqdb_top10movies_list);
		assertEquals(10, list.getAdapter().getCount());
		View row = list.getChildAt(0);
		// The first row shows index "1", so the index column counts from one while list positions
		// count from zero.
		assertEquals("1", text(row, R.id.iqdb_top10_index));
		assertEquals("Talvora Bridge", text(row, R.id.iqdb_top_10_title));
		assertEquals("3 Jan 2014", text(row, R.id.iqdb_top_10_release_date));
		assertEquals("4.5", text(row, R.id.iqdb_topmovies_rating));
		assertEquals("1500", text(row, R.id.iqdb_topmovies_votes));

		// Tapping the fourth row (position 3) opens the now-playing details screen for that row's
		// movie.
		list.performItemClick(list.getChildAt(3), 3, 0);
		assertEquals(MX + "/now_playing_detail.php?id=m004",
				next(top, Now_Playing_Movie_Details.class).getStringExtra("url"));
	}

	@Test
	public void topTenHeroesAndHeroinesOpenTheArtistProfile() {
		// entry opens a fresh hub and taps the heroes entry; the Intent it returns then starts the
		// list screen.
		IQDB_Top10Celebs_Hero heroes = start(IQDB_Top10Celebs_Hero.class, entry(R.id.iqdb_top10heroes, IQDB_Top10Celebs_Hero.class));
		ListView list = loadedList(heroes, R.id.iqdb_celebs_list);
		assertEquals(10, list.getAdapter().getCount());
		assertEquals("Arin Amberly", text(list.getChildAt(0), R.id.text_line));
		waitForImage(list.getChildAt(0), R.id.imageView1);
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals(MX + "/artist_detail.php?id=a002", next(heroes, IQDB_Banner_Details.class).getStringExtra("url"));

		// The heroine rows show the name; a tap sends the profile URL, not the bare artist id.
		IQDB_Top10Celebs_Heroine heroines = start(IQDB_Top10Celebs_Heroine.class,
				entry(R.id.iqdb_top10heroines, IQDB_Top10Celebs_Heroine.class));
		list = loadedList(heroines, R.id.iqdb_celebs_list);
		assertEquals(10, list.getAdapter().getCount());
		assertEquals("Asha Dunmore", text(list.getChildAt(0), R.id.text_line));
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals(MX + "/artist_detail.php?id=a011", next(heroines, IQDB_Banner_Details.class).getStringExtra("url"));
	}

	@Test
	public void releaseDatesOpenTheComingSoonPage() {
		Intent intent = entry(R.id.iqdb_releasedates, IQDB_ReleaseDates_Activity.class);
		assertEquals(MX + "/release_dates.php", intent.getStringExtra("url"));
		IQDB_ReleaseDates_Activity dates = start(IQDB_ReleaseDates_Activity.class, intent);
		ListView list = loadedList(dates, R.id.iqdb_releasedates_list);
		// The release-date list is expected to hold five rows.
		assertEquals(5, list.getAdapter().getCount());
		assertEquals("Halden River", text(list.getChildAt(0), R.id.releasedate_moviename));
		assertEquals("7 Mar 2014", text(list.getChildAt(0), R.id.releasedate_date));
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals(MX + "/coming_soon_detail.php?id=m011", next(dates, Movies_Coming_Soon.class).getStringExtra("url"));
	}

	/** Drags the list up with one finger until its last row shows, then lifts the finger. */
	static void dragToEnd(ListView list) {
		// Injected motion events are placed in screen coordinates, so the list's on-screen
		// position is read first. The finger starts 50 pixels in from its left edge and 10 pixels
		// above its bottom.
		int[] at = new int[2];
		list.getLocationOnScreen(at);
		int x = at[0] + 50, y = at[1] + list.getHeight() - 10;
		// Every event shares the same down time and event time, so all of them belong to one
		// gesture.
		long t = SystemClock.uptimeMillis();
		ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Each move drags 10 pixels up until the last adapter position, the footer, is visible.
		// The stop below y = -3000 caps the loop if the list never reaches its end.
		while (y > -3000 && list.getLastVisiblePosition() < list.getCount() - 1)
			ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y -= 10, 0));
		// The lift at the last point ends the gesture begun by ACTION_DOWN.
		ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void epic100PagesAtTheEndOfTheListAndOpensTheEpicPage() {
		IQDB_Activity hub = hub();
		// The Epic 100 list sits in a fragment, found by id through the hub's fragment manager.
		ListView list = ((IQDB_Epic100_Fragment) hub.getFragmentManager().findFragmentById(R.id.iqdb_epic100_fragment))
				.getListView();
		TestServer.waitUntil(() -> list.getCount() == 11 && list.getChildCount() > 0); // ten movies and the footer
		View row = list.getChildAt(0);
		assertEquals("1", text(row, R.id.epiclist_indexnumber));
		assertEquals("Morrow Song", text(row, R.id.epiclist_moviename));
		assertEquals("1952", text(row, R.id.epiclist_movieyear));

		// Dragging the list to its end loads the next page (the eleventh movie); a second drag
		// brings it into view.
		dragToEnd(list);
		// 12 entries means eleven movies plus the footer, so the next page has arrived.
		TestServer.waitUntil(() -> list.getCount() == 12);
		dragToEnd(list);
		// getChildAt counts only visible children, so adapter position 10 is offset by the first
		// visible position; if rows from 3 on show, the eleventh movie is child 7.
		View last = list.getChildAt(10 - list.getFirstVisiblePosition());
		assertEquals("11", text(last, R.id.epiclist_indexnumber));
		assertEquals("Wenlow Island", text(last, R.id.epiclist_moviename));

		last.findViewById(R.id.epic100_layout).performClick();
		Intent intent = next(hub, IQDBEpic100_Detail_Activity.class);
		// This detail link does not start from MX, unlike the hub's other links.
		assertEquals("http://www.ralnorix.com/bralara_api5/epic_detail.php?id=m026", intent.getStringExtra("url"));
		View epic = start(IQDBEpic100_Detail_Activity.class, intent).getWindow().getDecorView();
		// A filled title marks the end of the detail load; the texts are read only after it.
		TestServer.waitUntil(() -> text(epic, R.id.cntrlz_title).length() > 0);
		assertEquals("Wenlow Island", text(epic, R.id.cntrlz_title));
		assertTrue(text(epic, R.id.cntrlz_description).startsWith("In Wenlow, a family"));
	}

	/** The drawer reposts its frames at once: let the clock run frame by frame until it settles. */
	static void animate(BooleanSupplier settled) {
		// Each frame moves the clock 16 ms and runs one main-looper task, for at most 500 frames,
		// about 8 seconds. The final assert fails a drawer that never settles, so the loop cannot
		// hang.
		for (int frame = 0; frame < 500 && !settled.getAsBoolean(); frame++) {
			SystemClock.sleep(16);
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertTrue(settled.getAsBoolean());
	}

	@Test
	public void backClosesAnOpenDrawerElseReturnsHome() {
		IQDB_Activity hub = hub();
		hub.findViewById(R.id.sidemenu).performClick();
		// The drawer opens with an animation, so frames are run until it reports opened before
		// back is pressed.
		animate(() -> hub.drawer.isOpened());

		hub.onBackPressed();
		animate(() -> !hub.drawer.isOpened());
		// The first back press only closes the drawer: the hub stays and starts nothing.
		assertFalse(hub.isFinishing());
		assertNull(shadowOf(hub).getNextStartedActivity());

		hub.onBackPressed();
		Intent home = next(hub, HomeScreen.class);
		// With the drawer closed, back goes home with CLEAR_TOP set and finishes the hub.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(hub.isFinishing());
	}
}
