// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (no registry serves
// that library): why the player could not start, and a plain dialog the user can act on.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
	SERVICE_MISSING, UNKNOWN_ERROR;

	/** Only a missing YouTube app is something the user can mend (by installing it). */
	public boolean isUserRecoverableError() {
		return this == SERVICE_MISSING;
	}

	public Dialog getErrorDialog(Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity)
				.setTitle("YouTube")
				.setMessage(this == SERVICE_MISSING
						? "The YouTube app is needed to play this video. Install it to continue."
						: "The video could not be played.")
				.setPositiveButton("OK", null)
				.create();
	}
}
