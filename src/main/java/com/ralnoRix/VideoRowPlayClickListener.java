/*
 * Plays one row's video in the YouTube standalone player when tapped, or shows the YouTube
 * library's service-missing error dialog when isIntentAvailable rejects the player Intent.
 */
package com.ralnoRix;

import android.view.View;
import android.view.View.OnClickListener;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

class VideoRowPlayClickListener implements OnClickListener {
	final VideoRowAdapter adapter;

	VideoRowPlayClickListener(VideoRowAdapter videoRowAdapter, int position) {
		this.adapter = videoRowAdapter;
		this.position = position;
	}

	private final int position;

	@Override
	public void onClick(View v) {

		// The row's position is fixed at construction, and its VideoItem's videoUrl holds the
		// video id passed to the player.
		adapter.details.videoIntent = YouTubeStandalonePlayer
				.createVideoIntent(
						adapter.details,
						"YOUR_YOUTUBE_API_KEY",
						adapter.details.videoItems.get(position)
								.getVideoUrl());
		if (adapter.details.videoIntent != null) {
			if (adapter.details.isIntentAvailable(adapter.details.videoIntent)) {
				adapter.details.startActivityForResult(
						adapter.details.videoIntent, 1);
			} else {
				YouTubeInitializationResult
						.SERVICE_MISSING
						.getErrorDialog(
								adapter.details,
								2)
						.show();
			}
		}

	}

}
