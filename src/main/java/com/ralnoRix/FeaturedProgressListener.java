/*
 * Writes the poster download progress of one now-playing page into that page's bar as a
 * percentage.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class FeaturedProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final FeaturedPagerAdapter adapter;
	private final ProgressBar progressBar;

	FeaturedProgressListener(FeaturedPagerAdapter bannerPagerAdapter4, ProgressBar progressBar) {
		this.adapter = bannerPagerAdapter4;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Rounded percent: 1 of 3 gives 33.3, stored as 33. A total of 0 gives 0 or
		// Integer.MAX_VALUE.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
