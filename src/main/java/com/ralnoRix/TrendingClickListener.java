/*
 * Starts the trending video at a fixed page position in the standalone YouTube player. The
 * position is captured when the page is created.
 */
package com.ralnoRix;

import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

/**
 * Plays the trending video at this page in the YouTube player, or shows that the player is missing.
 */
class TrendingClickListener implements View.OnClickListener {

	final TrendingVideoPagerAdapter adapter;
	private final int position;

	TrendingClickListener(TrendingVideoPagerAdapter trendingVideoPagerAdapter, int position) {
		this.adapter = trendingVideoPagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The id comes from trendingItems at the position captured when the page was built. It is
		// not taken from the clicked view.
		adapter.activity.pendingIntent = YouTubeStandalonePlayer.createVideoIntent(adapter.activity,
				"YOUR_YOUTUBE_API_KEY", adapter.activity.trendingItems.get(position).getVideoId());
		// A null intent skips both branches, so the click has no effect.
		if (adapter.activity.pendingIntent != null) {
			if (adapter.activity.isIntentAvailable(adapter.activity.pendingIntent)) {
				// Request code 1 starts the player. When activity.isIntentAvailable rejects the
				// intent, the SERVICE_MISSING error dialog is shown with request code 2.
				adapter.activity.startActivityForResult(adapter.activity.pendingIntent, 1);
			} else {
				YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(
						adapter.activity, 2).show();
			}
		}
	}
}
