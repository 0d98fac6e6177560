/*
 * Turns the image loader's byte counts into a percentage on one other-video page's progress bar.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class MoviesVideoProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final MoviesVideoPagerAdapter adapter;
	private final ProgressBar progressBar;

	MoviesVideoProgressListener(MoviesVideoPagerAdapter moviesVideoPagerAdapter, ProgressBar progressBar) {
		this.adapter = moviesVideoPagerAdapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Multiplying by 100.0f first keeps the division in float. For example, 450 of 900 bytes
		// gives 50.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
