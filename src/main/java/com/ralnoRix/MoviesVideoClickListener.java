/*
 * Handles a tap on an other-video page's play button or thumbnail. It builds a YouTube player
 * intent from that video's link and stores it in the hub activity's pendingIntent. It starts the
 * intent for a result when some app resolves it, and otherwise shows the service-missing dialog.
 */
package com.ralnoRix;

import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

/**
 * Plays the other video at this page in the YouTube player, or shows that the player is missing.
 */
class MoviesVideoClickListener implements View.OnClickListener {

	final MoviesVideoPagerAdapter adapter;
	private final int position;

	/**
	 * The page index is fixed when the page is built, and it later indexes otherVideoItems.
	 */
	MoviesVideoClickListener(MoviesVideoPagerAdapter moviesVideoPagerAdapter, int position) {
		this.adapter = moviesVideoPagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.pendingIntent = YouTubeStandalonePlayer.createVideoIntent(adapter.activity,
				"YOUR_YOUTUBE_API_KEY", adapter.activity.otherVideoItems.get(position).getLink());
		if (adapter.activity.pendingIntent != null) {
			if (adapter.activity.isIntentAvailable(adapter.activity.pendingIntent)) {
				adapter.activity.startActivityForResult(adapter.activity.pendingIntent, 1);
			} else {
				YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(
						adapter.activity, 2).show();
			}
		}
	}
}
