// Stand-in for the YouTube Android Player API's YouTubeStandalonePlayer (no registry serves that
// library): builds the Intent that starts the YouTube app's standalone player, and reads the result
// that player returns. Only the members the app calls.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;

public final class YouTubeStandalonePlayer {

	static final String ACTION_START = "com.google.android.youtube.api.StandalonePlayerActivity.START";
	static final String PLAYER_PACKAGE = "com.google.android.youtube";
	static final String EXTRA_VIDEO_ID = "video_id";
	static final String EXTRA_DEVELOPER_KEY = "developer_key";
	static final String EXTRA_INITIALIZATION_RESULT = "initialization_result";

	private YouTubeStandalonePlayer() {
	}

	public static Intent createVideoIntent(Activity activity, String developerKey, String videoId) {
		return new Intent(ACTION_START).setPackage(PLAYER_PACKAGE)
				.putExtra(EXTRA_VIDEO_ID, videoId)
				.putExtra(EXTRA_DEVELOPER_KEY, developerKey);
	}

	/** The player puts its result's name in the returned Intent; without one the error is unknown. */
	public static YouTubeInitializationResult getReturnedInitializationResult(Intent data) {
		String name = data == null ? null : data.getStringExtra(EXTRA_INITIALIZATION_RESULT);
		if (name == null) {
			return YouTubeInitializationResult.UNKNOWN_ERROR;
		}
		try {
			return YouTubeInitializationResult.valueOf(name);
		} catch (IllegalArgumentException e) {
			return YouTubeInitializationResult.UNKNOWN_ERROR;
		}
	}
}
