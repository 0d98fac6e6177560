/*
 * Each page's play button and thumbnail get their own instance bound to that page's position. A
 * tap asks the YouTube library for a standalone player intent for the video id at that position in
 * moreShortFilmsItems.
 */
package com.ralnoRix;

import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

/**
 * Plays the short film at this page in the YouTube player, or shows that the player is missing.
 */
class ShortFilmClickListener implements View.OnClickListener {

	final ShortFilmPagerAdapter adapter;
	private final int position;

	ShortFilmClickListener(ShortFilmPagerAdapter intervalVideoPagerAdapter2, int position) {
		this.adapter = intervalVideoPagerAdapter2;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.pendingIntent = YouTubeStandalonePlayer.createVideoIntent(adapter.activity,
				"YOUR_YOUTUBE_API_KEY", adapter.activity.moreShortFilmsItems.get(position).getVideoId());
		// A null intent means nothing is launched and no dialog appears.
		if (adapter.activity.pendingIntent != null) {
			if (adapter.activity.isIntentAvailable(adapter.activity.pendingIntent)) {
				adapter.activity.startActivityForResult(adapter.activity.pendingIntent, 1);
			} else {
				// Shown when no app can handle the intent, with request code 2.
				YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(
						adapter.activity, 2).show();
			}
		}
	}
}
