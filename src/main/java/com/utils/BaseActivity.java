/*
 * Base for activities that need the global image loader, a check on whether an intent can be
 * resolved, analytics reporting of start and stop, and handling of failed returns from the
 * standalone YouTube player. Subclasses get the tracking and the player error handling only if
 * their own overrides of these lifecycle methods call super.
 */
package com.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.analytics.tracking.android.EasyTracker;
import com.ralnoRix.R;

import java.util.List;

public abstract class BaseActivity extends Activity {
	/**
	 * Taken from the same ImageLoader.getInstance() call that UILApplication.initImageLoader configures.
	 */
	public ImageLoader imageLoader = ImageLoader.getInstance();

	public boolean isIntentAvailable(Intent intent) {
		final PackageManager packageManager = getPackageManager();
		// Flags 0 applies no extra match filter, and the result is true only when at least one
		// activity resolves. Callers can use it to avoid starting an intent that nothing handles.
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
		return list != null && !list.isEmpty();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop, so analytics sees the span in which this activity is
		// started.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with a non-OK result is treated as a player failure; every other
		// result passes through untouched.
		if (requestCode == 1 && resultCode != RESULT_OK) {
			YouTubeInitializationResult errorReason = YouTubeStandalonePlayer.getReturnedInitializationResult(data);
			// Recoverable errors get the library's own dialog, opened with request code 0. Other
			// errors fall back to a long toast that inserts the error reason into the error_player
			// string.
			if (errorReason.isUserRecoverableError()) {
				// If the user can recover from the failure, show the recovery dialog.
				errorReason.getErrorDialog(this, 0).show();
			} else {
				String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
				Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
			}
		}
	}

}
