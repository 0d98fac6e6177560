/*
 * Turns an image load's byte counts into a percentage on one profile page's progress bar.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class IqdbProfileProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

	final IqdbProfilePagerAdapter owner;

	IqdbProfileProgressListener(IqdbProfilePagerAdapter adapter,
			ProgressBar bar) {
		owner = adapter;
		progressBar = bar;
	}

	private final ProgressBar progressBar;

	// progress update: loaded amount and total
	@Override
	public void onProgressUpdate(String imageUri, View view,
			int current, int total) {
		// 100.0F forces float division: 512 of 2048 gives 25.0, rounded to 25, where int division
		// would give 0.
		progressBar.setProgress(Math.round(100.0F * current / total));
	}
}
