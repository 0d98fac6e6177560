/*
 * Robolectric tests for the now-playing and coming-soon movie detail screens. Each test fetches
 * the same JSON detail document a screen loads (through doc), starts the screen with that URL in
 * the "url" extra, then compares views, adapter counts and started intents with the document's
 * sections. The helpers chain: start builds and sets up an activity from any intent, nowPlaying
 * and comingSoon add a wait for the loading dialog to close, and tapPage or performItemClick drive
 * clicks whose resulting intent is read back through next. The test server is started before every
 * test and the shared ImageLoader is stopped after each one.
 */
package com.ralnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

/** Issue 8: the movie detail screens, their photo/wallpaper grids and the full-screen pager. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
	/**
	 * Base detail URLs with a movie id such as m001 appended. The same string is both fetched by
	 * doc and handed to the screen, so expected and displayed values come from one response.
	 */
	static final String NP = "http://www.movies.example/api/now_playing_detail.php?id=";
	static final String CS = "http://www.movies.example/api/coming_soon_detail.php?id=";

	@Before
	public void server() {
		TestServer.start();
	}

	/** Image loads still running would post into the next test's main looper. */
	@After
	public void stopImageLoads() {
		ImageLoader.getInstance().stop();
	}

	/** The E14 document the screens read, fetched through the same proxy. */
	static JSONObject doc(String url) throws Exception {
		// The \\A delimiter makes Scanner return the whole body as one token. The body must be a
		// JSON array whose element 0 is the document, or getJSONObject(0) throws JSONException;
		// try-with-resources closes the stream either way.
		try (InputStream in = new URL(url).openConnection().getInputStream()) {
			return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject(0);
		}
	}

	/**
	 * Throws JSONException when the section is absent or empty, so a test fails here rather than
	 * at a later assertion.
	 */
	static JSONObject first(JSONObject doc, String section) throws Exception {
		return doc.getJSONArray(section).getJSONObject(0);
	}

	/**
	 * An absent key throws, so a 0 result means the array is present but empty, as for m004's
	 * events.
	 */
	static int count(JSONObject doc, String section) throws Exception {
		return doc.getJSONArray(section).length();
	}

	static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	/**
	 * Expected value for fields the screens render through Html.fromHtml, so markup in the
	 * document compares equal to the tag-free text in the TextView.
	 */
	static String html(JSONObject o, String key) throws Exception {
		return Html.fromHtml(o.getString(key)).toString();
	}

	/**
	 * setClass replaces any component already on the intent, so an intent captured from another
	 * screen can be replayed here. setup() takes the activity through create, start, resume and
	 * visible before returning it.
	 */
	static <T extends Activity> T start(Class<T> c, Intent i) {
		return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
	}

	static Now_Playing_Movie_Details nowPlaying(String id) {
		Now_Playing_Movie_Details a = start(Now_Playing_Movie_Details.class, new Intent().putExtra("url", NP + id));
		// The dialog closing is taken as the point at which the document has been bound to the
		// views; every field check relies on this wait.
		TestServer.waitUntil(() -> !a.progressDialog.isShowing());
		return a;
	}

	static Movies_Coming_Soon comingSoon(String url) {
		Movies_Coming_Soon a = start(Movies_Coming_Soon.class, new Intent().putExtra("url", url));
		TestServer.waitUntil(() -> !a.progressDialog.isShowing());
		return a;
	}

	/** Builds the pager's page at position, as the pager does, and taps the view with that id. */
	static void tapPage(ViewPager pager, int position, int id) {
		// Builds the page directly instead of relying on which pages the pager has laid out. The
		// cast requires instantiateItem to return the page view itself.
		View page = (View) pager.getAdapter().instantiateItem(pager, position);
		page.findViewById(id).performClick();
	}

	static Intent next(Activity a) {
		// Pops the next intent passed to startActivity, or null when none is pending; the video
		// test relies on that null.
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void nowPlayingShowsTheCatalogueMovie() throws Exception {
		// Expected values come from a separate fetch of the URL the screen itself loads.
		JSONObject d = doc(NP + "m001");
		JSONObject lime = first(d, "lime_light"), over = first(d, "overview"), rev = first(d, "review");
		Now_Playing_Movie_Details a = nowPlaying("m001");

		assertEquals(lime.getString("movie_name"), text(a.nowPlayingTitle));
		assertEquals(lime.getString("user_rating"), text(a.nowPlayingRating));
		assertEquals(lime.getString("released_date"), text(a.nowPlayingReleaseDate));
		assertEquals(lime.getString("vote"), text(a.nowPlayingVotes));
		assertEquals(over.getString("cast"), text(a.nowPlayingCast));
		assertEquals(over.getString("cinematography"), text(a.nowPlayingCinematography));
		assertEquals(over.getString("director"), text(a.nowPlayingDirector));
		assertEquals(rev.getString("tag_line"), text(a.tagline));
		assertEquals(html(rev, "plot"), text(a.plotText));
		assertEquals(html(rev, "verdict"), text(a.verdictText));
		// The poster loads asynchronously, so the test waits until a bitmap has been set rather
		// than checking right away.
		TestServer.waitUntil(() -> a.nowPlayingImage.getDrawable() instanceof BitmapDrawable);
		HomeScreenTest.assertHomeIconOpensHome(a);

		assertEquals(count(d, "photo"), a.photoPager.getAdapter().getCount());
		assertEquals(count(d, "wallpaper"), a.wallpaperPager.getAdapter().getCount());
		assertEquals(count(d, "video"), a.videosPager.getAdapter().getCount());
		assertEquals(count(d, "events"), a.eventsGallery.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh row, so this check does not depend
		// on how the gallery has laid out.
		View event = a.eventsGallery.getAdapter().getView(0, null, a.eventsGallery);
		assertEquals(first(d, "events").getString("event_name"), text(event.findViewById(R.id.text_line)));

		// A movie without events hides that section and keeps the others.
		assertEquals(0, count(doc(NP + "m004"), "events"));
		Now_Playing_Movie_Details b = nowPlaying("m004");
		assertEquals(View.GONE, b.eventsTab.getVisibility());
		assertEquals(View.GONE, b.eventsPanel.getVisibility());
		assertEquals(View.VISIBLE, b.photosPanel.getVisibility());
	}

	@Test
	public void reviewHeadingExpandsAndCollapses() {
		Now_Playing_Movie_Details a = nowPlaying("m001");
		// The section starts collapsed and each click toggles it, so two clicks bring it back to
		// GONE.
		assertEquals(View.GONE, a.performanceText.getVisibility());
		a.performanceClick.performClick();
		assertEquals(View.VISIBLE, a.performanceText.getVisibility());
		a.performanceClick.performClick();
		assertEquals(View.GONE, a.performanceText.getVisibility());
	}

	@Test
	public void comingSoonShowsTheCatalogueMovie() throws Exception {
		JSONObject d = doc(CS + "m011");
		JSONObject lime = first(d, "lime_light"), over = first(d, "overview");
		Movies_Coming_Soon a = comingSoon(CS + "m011");

		assertEquals(lime.getString("movie_name"), text(a.title));
		assertEquals(lime.getString("released_date"), text(a.releasedate));
		assertEquals(over.getString("cast"), text(a.cast));
		assertEquals(over.getString("music"), text(a.musicDirector));
		assertEquals(over.getString("producer"), text(a.producer));
		// On this screen the photo button is the view that receives an image, so the wait is on
		// it.
		TestServer.waitUntil(() -> a.photoButton.getDrawable() instanceof BitmapDrawable);

		assertEquals(count(d, "photo"), a.photoPager.getAdapter().getCount());
		assertEquals(count(d, "wallpaper"), a.wallpaperPager.getAdapter().getCount());
		assertEquals(count(d, "events"), a.eventsGallery.getAdapter().getCount());
		View event = a.eventsGallery.getAdapter().getView(0, null, a.eventsGallery);
		assertEquals(first(d, "events").getString("event_name"), text(event.findViewById(R.id.text_line)));
		// This movie has no videos yet: the videos section is hidden.
		assertEquals(0, count(d, "video"));
		assertEquals(View.GONE, a.videosTextView.getVisibility());
		assertEquals(View.GONE, a.videosLayout.getVisibility());
	}

	@Test
	public void allPhotosAndWallpapersOpenTheGridThenThePager() throws Exception {
		JSONObject d = doc(NP + "m001");
		Now_Playing_Movie_Details a = nowPlaying("m001");
		String[] sections = {"photo", "wallpaper"};
		View[] headers = {a.photosTab, a.wallpapersTab};
		Class<?>[] grids = {Nowplaying_photos.class, Nowplaying_wallpapers.class};
		// Same flow for both sections: the header click starts a grid screen, the grid is built
		// from that captured intent, and a tap on its last cell must open the pager at that index.
		for (int s = 0; s < 2; s++) {
			headers[s].performClick();
			Intent gridIntent = next(a);
			Activity grid = start(grids[s].asSubclass(Activity.class), gridIntent);
			GridView gridView = (GridView) grid.findViewById(R.id.events_grid_view);
			JSONArray images = d.getJSONArray(sections[s]);
			assertEquals(images.length(), gridView.getAdapter().getCount());

			// The last index checks the upper end. For example, with five images the pager must
			// open at 4 and imageUrls.get(4) must equal the fifth image_url.
			int last = images.length() - 1;
			gridView.performItemClick(null, last, last);
			ImagePagerActivity pager = start(ImagePagerActivity.class, next(grid));
			assertEquals(images.length(), pager.pager.getAdapter().getCount());
			assertEquals(last, pager.pager.getCurrentItem());
			assertEquals(images.getJSONObject(last).getString("image_url"), pager.imageUrls.get(last));
			// Moving back to 0 shows the pager is not held at its starting position.
			pager.pager.setCurrentItem(0);
			assertEquals(0, pager.pager.getCurrentItem());
		}
	}

	@Test
	public void carouselTapOpensThePagerAtThatImage() throws Exception {
		JSONObject d = doc(NP + "m001");
		Now_Playing_Movie_Details a = nowPlaying("m001");
		// Tapping carousel page 1 must open the pager at index 1 with the same URL list as the
		// document's photo section.
		tapPage(a.photoPager, 1, R.id.trailer_image);
		ImagePagerActivity pager = start(ImagePagerActivity.class, next(a));
		assertEquals(1, pager.pager.getCurrentItem());
		assertEquals(d.getJSONArray("photo").getJSONObject(1).getString("image_url"), pager.imageUrls.get(1));

		JSONArray walls = doc(CS + "m011").getJSONArray("wallpaper");
		Movies_Coming_Soon c = comingSoon(CS + "m011");
		// The coming-soon wallpaper carousel is checked at index 0, together with the full count.
		tapPage(c.wallpaperPager, 0, R.id.trailer_image);
		pager = start(ImagePagerActivity.class, next(c));
		assertEquals(walls.length(), pager.pager.getAdapter().getCount());
		assertEquals(0, pager.pager.getCurrentItem());
		assertEquals(walls.getJSONObject(0).getString("image_url"), pager.imageUrls.get(0));
	}

	@Test
	public void eventTapOpensItsGallery() throws Exception {
		Now_Playing_Movie_Details a = nowPlaying("m001");
		a.eventsGallery.performItemClick(null, 0, 0);
		Intent i = next(a);
		assertEquals(GalleryDetails_Activity.class.getName(), i.getComponent().getClassName());
		// The gallery screen receives the event's detailed_description value as its url extra.
		assertEquals(first(doc(NP + "m001"), "events").getString("detailed_description"), i.getStringExtra("url"));

		Movies_Coming_Soon c = comingSoon(CS + "m011");
		c.eventsGallery.performItemClick(null, 0, 0);
		assertEquals(first(doc(CS + "m011"), "events").getString("detailed_description"), next(c).getStringExtra("url"));
	}

	@Test
	public void videoPlaysInYouTubeElseServiceMissing() throws Exception {
		String id = first(doc(NP + "m001"), "video").getString("video_url");
		Now_Playing_Movie_Details a = nowPlaying("m001");
		// No activity yet handles the player intent. The tap must therefore show a dialog that is
		// not the loading ProgressDialog and must start nothing.
		tapPage(a.videosPager, 0, R.id.play_layout);
		Dialog missing = ShadowDialog.getLatestDialog();
		assertTrue(missing.isShowing() && !(missing instanceof ProgressDialog));
		assertEquals(null, next(a));

		ComponentName player = new ComponentName("com.google.android.youtube", "Player");
		// Registers an activity whose filter matches the action of the intent the screen kept in
		// pendingIntent. From then on the player intent resolves and the next tap starts it for
		// result with request code 1.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(player);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(player,
				new IntentFilter(a.pendingIntent.getAction()));
		// imageView1 and play_layout on the same page both lead to playback.
		tapPage(a.videosPager, 0, R.id.imageView1);
		assertEquals(1, shadowOf(a).getNextStartedActivityForResult().requestCode);
		assertEquals(id, a.pendingIntent.getStringExtra("video_id"));

		// The coming-soon screen plays the same way (any movie id serves the detail document).
		Movies_Coming_Soon c = comingSoon(CS + "m001");
		// The player registered earlier in this test is still known to the package manager, so
		// this tap starts it directly.
		tapPage(c.videoPager, 0, R.id.play_layout);
		assertEquals(id, shadowOf(c).getNextStartedActivityForResult().intent.getStringExtra("video_id"));
	}

	@Test
	public void shareSendsTheMovieShareText() throws Exception {
		Now_Playing_Movie_Details a = nowPlaying("m001");
		a.shareButton.performClick();
		Intent i = next(a);
		assertEquals(Intent.ACTION_SEND, i.getAction());
		assertEquals("text/plain", i.getType());
		// The shared text is the lime_light share_url itself, not a sentence built around it.
		assertEquals(first(doc(NP + "m001"), "lime_light").getString("share_url"), i.getStringExtra(Intent.EXTRA_TEXT));

		Movies_Coming_Soon c = comingSoon(CS + "m011");
		c.shareButton.performClick();
		assertEquals(first(doc(CS + "m011"), "lime_light").getString("share_url"), next(c).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void carouselsAdvanceAndWrapAfterTheLastImage() {
		Now_Playing_Movie_Details a = nowPlaying("m001");
		// Each idleFor of 4000 ms is expected to move the carousel one page. step % photos checks
		// both the advance and the wrap: with three photos the positions are 1, 2 and then 0.
		int photos = a.photoUrls.size();
		for (int step = 1; step <= photos; step++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
			assertEquals(step % photos, a.photoPager.getCurrentItem());
		}
	}

	@Test
	public void unknownMovieShowsNoSections() {
		// m999 matches no movie, so both screens must hide their sections instead of showing empty
		// ones.
		Now_Playing_Movie_Details a = nowPlaying("m999");
		assertEquals(View.GONE, a.photosPanel.getVisibility());
		assertEquals(View.GONE, a.videosPanel.getVisibility());
		Movies_Coming_Soon c = comingSoon(CS + "m999");
		assertEquals(View.GONE, c.photosLayout.getVisibility());
		assertEquals(View.GONE, c.eventsLayout.getVisibility());
	}
}
