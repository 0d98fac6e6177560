/*
 * Starts the tapped trailer in the standalone YouTube player, keeping the intent on the activity.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

/**
 * Plays the tapped trailer in the YouTube player, or shows that the player is missing.
 */
class TrailerItemClickListener implements AdapterView.OnItemClickListener {
	final Movies_Trailer_Activity activity;

	TrailerItemClickListener(Movies_Trailer_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The video id comes from the link of the videoItems entry at the tapped position.
		activity.pendingIntent = YouTubeStandalonePlayer.createVideoIntent(activity, "YOUR_YOUTUBE_API_KEY",
				activity.videoItems.get(position).getLink());
		// A null intent skips both branches, so the tap does nothing.
		if (activity.pendingIntent != null) {
			if (activity.isIntentAvailable(activity.pendingIntent)) {
				// Request code 1 launches the player. When activity.isIntentAvailable rejects the
				// intent, the SERVICE_MISSING dialog is shown instead, with request code 2.
				activity.startActivityForResult(activity.pendingIntent, 1);
			} else {
				YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(activity, 2).show();
			}
		}
	}
}
