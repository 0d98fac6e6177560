package com.ralnoRix;

import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

/**
 * Plays the tapped video in the YouTube player, or shows the service-missing dialog when nothing
 * can play it.
 */
class ComingSoonVideoClickListener implements View.OnClickListener {
	final ComingSoonVideoPagerAdapter adapter;
	private final int position;

	ComingSoonVideoClickListener(ComingSoonVideoPagerAdapter comingSoonVideoPagerAdapter,
			int position) {
		this.adapter = comingSoonVideoPagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.pendingIntent = YouTubeStandalonePlayer.createVideoIntent(
				adapter.activity, "YOUR_YOUTUBE_API_KEY",
				adapter.activity.videoItems.get(position).getSlot1());
		if (adapter.activity.pendingIntent != null) {
			if (adapter.activity.isIntentAvailable(adapter.activity.pendingIntent)) {
				// Request code 1 is the one BaseActivity.onActivityResult handles.
				adapter.activity.startActivityForResult(adapter.activity.pendingIntent, 1);
			} else {
				YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(
						adapter.activity, 2).show();
			}
		}
	}
}
