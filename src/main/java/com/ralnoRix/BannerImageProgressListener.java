/*
 * Shows the download progress of one banner page's image as a percentage on that page's own
 * progress bar.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class BannerImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final BannerPhotoPagerAdapter owner;

	private final ProgressBar progressBar;

	BannerImageProgressListener(
			BannerPhotoPagerAdapter adapter,
			ProgressBar bar) {
		owner = adapter;
		progressBar = bar;
	}

	// progress update: loaded amount and total
	@Override
	public void onProgressUpdate(String imageUri, View view,
			int current, int total) {
		// The float product avoids integer truncation; for example 300 of 1200 gives 25.0, which
		// rounds to 25.
		progressBar.setProgress(Math.round(100.0F * current / total));
	}
}
