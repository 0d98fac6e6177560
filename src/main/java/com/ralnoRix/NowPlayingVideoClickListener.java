package com.ralnoRix;

import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

/**
 * Plays the tapped video in the YouTube player, or shows the service-missing dialog when nothing
 * can play it.
 */
class NowPlayingVideoClickListener implements View.OnClickListener {
	final VideoPagerAdapter adapter;
	private final int position;

	NowPlayingVideoClickListener(VideoPagerAdapter videoPagerAdapter, int position) {
		this.adapter = videoPagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.details.pendingIntent = YouTubeStandalonePlayer.createVideoIntent(
				adapter.details, "YOUR_YOUTUBE_API_KEY",
				adapter.details.videoUrls.get(position));
		if (adapter.details.pendingIntent != null) {
			if (adapter.details.isIntentAvailable(adapter.details.pendingIntent)) {
				// Request code 1 is the one BaseActivity.onActivityResult handles.
				adapter.details.startActivityForResult(adapter.details.pendingIntent, 1);
			} else {
				YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(
						adapter.details, 2).show();
			}
		}
	}
}
