/*
 * Drives the gallery screens under Robolectric against TestServer: it reaches GalleryActivity
 * through Hidden Treasures' side menu, checks each carousel's pages and the banner's timed
 * advance, then follows the intents that tiles send to the grid screens and the full-screen image
 * pager. Helpers pick the page laid out at the pager's scroll offset, gather every caption under a
 * view, and step the drawer animation frame by frame with the clock moved between frames.
 */
package com.ralnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** Issue 13: the gallery home, a gallery's grid and the actress grid, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
	/**
	 * Each gallery is reached by this URL plus its id, e.g. g001, and tests compare it with the
	 * "url" extra.
	 */
	static final String POPUP = "http://www.cinema.example/api5/gallery_popup.php?id=";

	@Before
	public void server() {
		TestServer.start();
	}

	/** Image loads still running would post into the next test's main looper. */
	@After
	public void stopImageLoads() {
		ImageLoader.getInstance().stop();
	}

	/** Opens the Gallery from Hidden Treasures' side menu (row 3) and waits for its five pagers. */
	static GalleryActivity openGallery() {
		// Hidden_Treasures is built only to host the side menu whose row 3 starts the gallery.
		Hidden_Treasures host = Robolectric.buildActivity(Hidden_Treasures.class).setup().get();
		ListView menu = (ListView) host.drawer.findViewById(R.id.sidemenu_listview);
		menu.performItemClick(null, 3, 3);
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
		// Robolectric does not launch the started intent itself, so it is replayed into a new
		// GalleryActivity.
		GalleryActivity g = Robolectric.buildActivity(GalleryActivity.class, next).setup().get();
		// The wait ends once the feed has reached the stills, actor and banner pagers; the other
		// pagers are read later through page(), which idles the looper first.
		TestServer.waitUntil(() -> g.movieStillsPager.getAdapter() != null && g.movieStillsPager.getChildCount() > 0
				&& g.actorPager.getChildCount() > 0 && g.bannerPager.getChildCount() > 0);
		return g;
	}

	/**
	 * Collects the text of every TextView under v, depth first in child order, so captions can be
	 * checked without knowing their view ids.
	 */
	static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		if (v instanceof TextView) out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	/** The page of a pager showing the given position. */
	static View page(ViewPager pager, int position) {
		// Jumping without animation and idling lets the pager lay out; the page on screen is then
		// the child whose left edge equals the scroll offset, e.g. position 2 of a 480 px pager
		// with no margin sits at 960.
		pager.setCurrentItem(position, false);
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			if (child.getLeft() - pager.getScrollX() == 0) return child;
		}
		throw new AssertionError("no page on screen");
	}

	/** Runs the drawer's self-posting animation frames while moving the clock on (idle() alone would spin). */
	static void settleDrawer(SlidingDrawer drawer, boolean opened) {
		// At most 500 frames of 20 ms, so 10 s of clock, before the assert reports a drawer that
		// never reached the wanted state.
		for (int i = 0; i < 500 && drawer.isOpened() != opened; i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
			ShadowSystemClock.advanceBy(Duration.ofMillis(20));
		}
		assertEquals(opened, drawer.isOpened());
	}

	/**
	 * A true performClick shows a click listener ran; the returned intent is the next one the
	 * activity started, or null.
	 */
	static Intent click(Activity a, View v) {
		assertTrue(v.performClick());
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void galleryHomeShowsEverySectionAndTheBannerAdvancesByItself() {
		GalleryActivity g = openGallery();
		assertEquals(5, g.bannerPager.getAdapter().getCount());
		assertTrue(texts(page(g.bannerPager, 0)).contains("Festival Night 1"));
		assertEquals(17, g.actressPager.getAdapter().getCount());
		// Each actress page shows three names, so page 0 holds items 0 to 2.
		assertTrue(texts(page(g.actressPager, 0)).containsAll(List.of("Asha Dunmore", "Bina Kestrel", "Cela Rowden")));
		assertTrue(texts(page(g.actorPager, 0)).containsAll(List.of("Arin Amberly", "Belo Harrowel", "Cavi Orrick")));
		assertTrue(texts(page(g.wallpaperPager, 0)).contains("Talvora Bridge"));
		assertTrue(texts(page(g.movieStillsPager, 0)).contains("Cassow Gate"));
		assertEquals(View.VISIBLE, g.bannerIndicator.getVisibility());

		// The banner moves one page every 7 s after resume.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
		// One page after the first 7 s and another after the next 7 s.
		assertEquals(1, g.bannerPager.getCurrentItem());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
		assertEquals(2, g.bannerPager.getCurrentItem());
	}

	@Test
	public void shortActorAndActressListsGiveOnlyFullPagesEachOnItsCarousel() {
		GalleryActivity g = openGallery();
		// Four actors and seven actresses remain; fresh adapters recount pages from the shortened
		// lists.
		g.actorImages.subList(4, g.actorImages.size()).clear();
		g.actressImages.subList(7, g.actressImages.size()).clear();
		g.actorPager.setAdapter(new GalleryActorsPagerAdapter(g, g));
		g.actressPager.setAdapter(new GalleryActressesPagerAdapter(g, g));
		// With three tiles a page and only full pages kept, 4 actors give 4 / 3 = 1 page and 7
		// actresses give 2, page 1 holding items 3 to 5.
		assertEquals(1, g.actorPager.getAdapter().getCount());
		assertTrue(texts(page(g.actorPager, 0)).contains(g.actorImages.get(2).getTitle()));
		assertEquals(2, g.actressPager.getAdapter().getCount());
		assertTrue(texts(page(g.actressPager, 1)).contains(g.actressImages.get(5).getSlot2()));
	}

	@Test
	public void eachTileOpensItsGalleryGridAndAnImageOpensTheFullScreenPager() {
		GalleryActivity g = openGallery();
		// Each row holds the pager index in pagers, the gallery id and the title extra; index 2,
		// the actor pager, is null because actor tiles open another screen.
		String[][] taps = {{"0", "g001", "Festival Night 1"}, {"1", "g006", "Asha Dunmore"}, {"3", "g108", "Talvora Bridge"},
				{"4", "g113", "Cassow Gate"}};
		ViewPager[] pagers = {g.bannerPager, g.actressPager, null, g.wallpaperPager, g.movieStillsPager};
		for (String[] t : taps) {
			View pageView = page(pagers[Integer.parseInt(t[0])], 0);
			Intent open = click(g, pageView.findViewById(R.id.imageView1));
			assertEquals(GalleryDetails_Activity.class.getName(), open.getComponent().getClassName());
			assertEquals(POPUP + t[1], open.getStringExtra("url"));
			assertEquals(t[2], open.getStringExtra("viewpager_Image_name"));
		}
		// The second actress of page 1 is item 4; the third actor tile of page 1 is item 5.
		Intent actress = click(g, page(g.actressPager, 1).findViewById(R.id.imageView2));
		// Page 1's second tile is item 4; with item 0 at g006, the ids run on to g010.
		assertEquals(POPUP + "g010", actress.getStringExtra("url"));

		// The grid is opened straight from the extras a banner tile sends.
		GalleryDetails_Activity grid = Robolectric.buildActivity(GalleryDetails_Activity.class,
				new Intent().putExtra("url", POPUP + "g001").putExtra("viewpager_Image_name", "Festival Night 1")).setup().get();
		TestServer.waitUntil(() -> grid.gridView.getAdapter() != null && grid.gridView.getChildCount() == 3);
		assertEquals("http://www.content-host.example/images/gallery/g001-1.jpg", grid.detailImages.get(0));
		// Tapping the third image sends the whole image list, position 2 and the gallery name.
		grid.gridView.performItemClick(grid.gridView.getChildAt(2), 2, 2);
		Intent pager = shadowOf(grid).getNextStartedActivity();
		assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
		assertEquals(grid.detailImages, pager.getSerializableExtra("gallery_images"));
		assertEquals(2, pager.getIntExtra("position", -1));
		assertEquals("Festival Night 1", pager.getStringExtra("fullimage_name"));
		ImagePagerActivity full = Robolectric.buildActivity(ImagePagerActivity.class, pager).setup().get();
		assertEquals(3, full.pager.getAdapter().getCount());
		// The full-screen pager holds all three images and starts on the tapped one.
		assertEquals(2, full.pager.getCurrentItem());
		HomeScreenTest.assertHomeIconOpensHome(grid);
	}

	@Test
	public void actorTilesOpenTheActressGridWhichShowsAndSharesAndOpensThePager() {
		GalleryActivity g = openGallery();
		Intent open = click(g, page(g.actorPager, 1).findViewById(R.id.imageView3));
		assertEquals(Gallery_Actress_Activity.class.getName(), open.getComponent().getClassName());
		assertEquals(POPUP + "g062", open.getStringExtra("url"));

		Gallery_Actress_Activity a = Robolectric.buildActivity(Gallery_Actress_Activity.class, open).setup().get();
		// The g062 gallery holds two images.
		TestServer.waitUntil(() -> a.gridView.getAdapter() != null && a.gridView.getChildCount() == 2);
		assertEquals("http://www.content-host.example/images/gallery/g062-2.jpg", a.actressImages.get(1));
		a.gridView.performItemClick(a.gridView.getChildAt(1), 1, 1);
		Intent pager = shadowOf(a).getNextStartedActivity();
		assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
		assertEquals(a.actressImages, pager.getSerializableExtra("gallery_images"));
		assertEquals(1, pager.getIntExtra("position", -1));

		// The share button sends fixed plain text, not the gallery URL.
		Intent share = click(a, a.findViewById(R.id.share));
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("This is my text to send.", share.getStringExtra(Intent.EXTRA_TEXT));
		HomeScreenTest.assertHomeIconOpensHome(a);
	}

	@Test
	public void backClosesAnOpenDrawerElseReturnsHome() {
		GalleryActivity g = openGallery();
		g.findViewById(R.id.sidemenu).performClick();
		settleDrawer(g.drawer, true);
		// With the drawer open, back only closes it and the screen stays.
		g.onBackPressed();
		settleDrawer(g.drawer, false);
		assertFalse(g.isFinishing());

		// With it closed, back starts HomeScreen with CLEAR_TOP and finishes the gallery.
		g.onBackPressed();
		Intent home = shadowOf(g).getNextStartedActivity();
		assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(g.isFinishing());
	}
}
