/*
 * Turns the image loader's loaded and total counts into a percentage on the poster progress bar.
 */
package com.ralnoRix;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class DetailsProgressListener implements ImageLoadingProgressListener {
	final MovieDetailsLoader loader;

	DetailsProgressListener(MovieDetailsLoader movieDetailsLoader) {
		this.loader = movieDetailsLoader;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {

		// The math is done in float so the fraction survives, so 512 of 2048 gives 25.
		loader.details.posterProgressBar.setProgress(Math
				.round(100.0f * current / total));

	}
}
