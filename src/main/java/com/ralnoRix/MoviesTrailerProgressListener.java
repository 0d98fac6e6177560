/*
 * Turns the image loader's byte counts into a percentage on one trailer page's progress bar.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class MoviesTrailerProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final MoviesTrailerPagerAdapter adapter;
	private final ProgressBar progressBar;

	MoviesTrailerProgressListener(MoviesTrailerPagerAdapter intervalPagerAdapter, ProgressBar progressBar) {
		this.adapter = intervalPagerAdapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Multiplying by 100.0f first keeps the division in float. For example, 300 of 1200 bytes
		// gives 25.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
