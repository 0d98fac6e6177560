package com.ralnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.bralara.net.HttpFetcher;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** What the carousel screens' tests share: the feed as served, the page on screen, the player. */
final class Carousels {

	private Carousels() {
	}

	/** Element 0 of a feed, as the stand-in server answers it. */
	static JSONObject feed(String url) throws Exception {
		return new JSONArray(new HttpFetcher().fetch(url, 1)).getJSONObject(0);
	}

	/** The page the user sees: the one laid out where the pager has scrolled to. */
	static View shownPage(ViewPager pager) {
		for (int i = 0; pager.getWidth() > 0 && i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
		return null;
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Makes the YouTube player Intent resolve, as if the YouTube app were installed. */
	static void installPlayer(Activity activity) {
		ResolveInfo player = new ResolveInfo();
		player.activityInfo = new ActivityInfo();
		player.activityInfo.packageName = "com.google.android.youtube";
		player.activityInfo.name = "Player";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				YouTubeStandalonePlayer.createVideoIntent(activity, "k", "v"), player);
	}

	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** Lets the drawer's 800 ms slide end: its frames repost themselves with no delay. */
	static void slideDrawer() {
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the play button, or the thumbnail, of page 1 of a video carousel. */
	static void tapVideo(ViewPager pager, int viewId) {
		pager.setCurrentItem(1, false);
		idle(0);
		shownPage(pager).findViewById(viewId).performClick();
	}

	static void assertPlayerStarted(Activity screen, String videoId) {
		ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		assertEquals("com.google.android.youtube", started.intent.getPackage());
		assertEquals(videoId, started.intent.getStringExtra("video_id"));
	}

	static void assertPlayerMissing(Activity screen) {
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().dismiss();
	}
}
