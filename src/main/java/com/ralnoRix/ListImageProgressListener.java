/*
 * Shows one list image's download progress as a 0 to 100 value on that page's bar.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class ListImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

	final IqdbPagerAdapter owner;

	ListImageProgressListener(IqdbPagerAdapter adapter,
			ProgressBar bar) {
		owner = adapter;
		progressBar = bar;
	}

	private final ProgressBar progressBar;

	// progress update: loaded amount and total
	@Override
	public void onProgressUpdate(String imageUri, View view,
			int current, int total) {
		// For example 750 of 1000 gives 75.0, which rounds to 75; the float keeps integer division
		// from giving 0.
		progressBar.setProgress(Math.round(100.0F * current / total));
	}
}
