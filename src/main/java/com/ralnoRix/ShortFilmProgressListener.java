/*
 * Reports a thumbnail's download progress to a short-film page's progress bar as a whole
 * percentage. The adapter is kept but never read here.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class ShortFilmProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final ShortFilmPagerAdapter adapter;
	private final ProgressBar progressBar;

	ShortFilmProgressListener(ShortFilmPagerAdapter intervalVideoPagerAdapter2, ProgressBar progressBar) {
		this.adapter = intervalVideoPagerAdapter2;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// The leading float term makes the division floating-point, so 512 of 2048 bytes gives
		// 51200f / 2048 = 25.0, which rounds to 25. With integer math that would have been 0.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
