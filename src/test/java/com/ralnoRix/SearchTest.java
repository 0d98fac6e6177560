/*
 * Robolectric tests for the Search screen, opened from the news screen's search icon. Typing into
 * the autoTv box, or pressing the search key, starts a query; the tests treat the progress bar
 * being hidden as the end of it and then read rows of listView1. Result rows are clicked through
 * the list's shadow, and the started intent shows which screen opens. A video result instead
 * starts the YouTube player for result once a matching activity is registered. host keeps the
 * opening screen so the back-arrow test can check it keeps running.
 */
package com.ralnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/**
	 * Set by openSearch; read only by the back-arrow test.
	 */
	private Activity host;

	@Before
	public void startServer() {
		TestServer.start();
	}

	/** Image loads still running would post into the next test's main looper. */
	@After
	public void stopImageLoads() {
		ImageLoader.getInstance().stop();
	}

	/** Opens Search from a side-menu host's search icon. */
	private Search openSearch() {
		host = Robolectric.setupActivity(News_Activity.class);
		// The icon must be visible as well as present before it is tapped.
		assertTrue(host.findViewById(R.id.search).isShown());
		host.findViewById(R.id.search).performClick();
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(Search.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(Search.class, next).setup().get();
	}

	private static ListView list(Search s) {
		return (ListView) s.findViewById(R.id.listView1);
	}

	private static void waitForResults(Search s) {
		// A query counts as finished once the progress bar is no longer shown.
		TestServer.waitUntil(() -> !s.findViewById(R.id.progressBar1).isShown());
	}

	private static void type(Search s, String text) {
		((EditText) s.findViewById(R.id.autoTv)).setText(text);
		waitForResults(s);
	}

	private static View row(Search s, int i) {
		// Waits until row i is laid out, since getChildAt returns only rows that have views.
		TestServer.waitUntil(() -> list(s).getChildCount() > i);
		return list(s).getChildAt(i);
	}

	@Test
	public void typingOrTheSearchKeyShowsMatchingResultsAndNoMatchShowsTheEmptyText() {
		Search s = openSearch();
		String[] titles = { "Evrin Letters", "Evrin shoot wraps up", "Evrin Letters Stills",
				"Evrin Letters - Making Of" };
		// One query returns mixed result types in a fixed order: a movie, a story, a gallery and a
		// video.
		type(s, "evrin");
		assertEquals(titles.length, list(s).getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			View row = row(s, i);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.text_line)).getText().toString());
			ImageView image = (ImageView) row.findViewById(R.id.imageView1);
			TestServer.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
		}
		assertFalse(s.findViewById(R.id.empty_searchtext).isShown());

		// A query with no match must empty the adapter and show the empty-results text.
		type(s, "zzqxv");
		assertEquals(0, list(s).getAdapter().getCount());
		assertTrue(s.findViewById(R.id.empty_searchtext).isShown());

		// The search key searches for the text in the box.
		EditText box = (EditText) s.findViewById(R.id.autoTv);
		// Replaces the box text, then sends the search action; the progress bar must show at once,
		// before the results arrive.
		box.getText().replace(0, box.length(), "Halden River");
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertTrue(s.findViewById(R.id.progressBar1).isShown());
		waitForResults(s);
		assertEquals("Halden River",
				((TextView) row(s, 0).findViewById(R.id.text_line)).getText().toString());
	}

	@Test
	public void tappingAResultOpensTheScreenItsLinkNames() {
		Search s = openSearch();
		// A YouTube player is installed, so the player is started with the video's id.
		ResolveInfo player = new ResolveInfo();
		player.activityInfo = new ActivityInfo();
		player.activityInfo.packageName = "com.google.android.youtube";
		player.activityInfo.name = "Player";
		shadowOf(s.getPackageManager()).addResolveInfoForIntent(
				YouTubeStandalonePlayer.createVideoIntent(s, "key", "id"), player);

		// Each case lists a query, a row index, the expected screen and the suffix its url extra
		// must end with.
		Object[][] cases = { { "evrin", 0, Now_Playing_Movie_Details.class, "now_playing_detail.php?id=m008" },
				{ "evrin", 1, NewsDetailsActivity.class, "news_detail.php?id=n001" },
				{ "evrin", 2, GalleryDetails_Activity.class, "gallery_popup.php?id=g115" },
				{ "halden", 0, Movies_Coming_Soon.class, "coming_soon_detail.php?id=m011" },
				{ "parvin", 0, IQDB_Inner_Movie_Details.class, "iqdb_movie_detail.php?id=m019" },
				{ "arin amberly", 0, IQDB_Banner_Details.class, "artist_detail.php?id=a001" } };
		for (Object[] c : cases) {
			type(s, (String) c[0]);
			shadowOf(list(s)).performItemClick((Integer) c[1]);
			Intent started = shadowOf(s).getNextStartedActivity();
			assertEquals(((Class<?>) c[2]).getName(), started.getComponent().getClassName());
			// The actual url is the failure message, so a mismatch shows what was sent.
			assertTrue(started.getStringExtra("url"), started.getStringExtra("url").endsWith((String) c[3]));
		}

		type(s, "evrin");
		// Row 3 of the evrin results is the video; it must start the player for result with
		// request code 1 and the video's id.
		shadowOf(list(s)).performItemClick(3);
		ShadowActivity.IntentForResult video = shadowOf(s).getNextStartedActivityForResult();
		assertEquals(1, video.requestCode);
		assertEquals("com.google.android.youtube", video.intent.getPackage());
		assertEquals("Ytv008Qz7xK", video.intent.getStringExtra("video_id"));
	}

	@Test
	public void backArrowLeavesSearchForTheScreenItWasOpenedFrom() {
		Search s = openSearch();
		// The back arrow must finish only Search and leave the screen that opened it running.
		assertFalse(host.isFinishing());
		s.findViewById(R.id.back_button).performClick();
		assertTrue(s.isFinishing());
		assertFalse(host.isFinishing());
	}
}
