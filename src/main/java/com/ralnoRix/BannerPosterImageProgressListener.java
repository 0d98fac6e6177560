/*
 * Shows one poster image's download progress as a 0 to 100 value on that page's own progress bar.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class BannerPosterImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final BannerPosterPagerAdapter owner;

	private final ProgressBar progressBar;

	BannerPosterImageProgressListener(
			BannerPosterPagerAdapter adapter,
			ProgressBar bar) {
		owner = adapter;
		progressBar = bar;
	}

	// progress update: loaded amount and total
	@Override
	public void onProgressUpdate(String imageUri, View view,
			int current, int total) {
		// For example 1 of 4 gives 100 * 1 / 4 = 25.0, which rounds to 25; the float keeps integer
		// division from giving 0.
		progressBar.setProgress(Math.round(100.0F * current / total));
	}
}
