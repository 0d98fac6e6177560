/*
 * Turns the image loader's progress callbacks, bytes read so far out of the total, into a
 * percentage shown on a progress bar.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class SecondaryImageProgressListener implements ImageLoadingProgressListener {

	private final ProgressBar progressBar;
	final GalleryActressesPagerAdapter owner;

	SecondaryImageProgressListener(GalleryActressesPagerAdapter owner, ProgressBar progressBar) {
		this.owner = owner;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// This is float division followed by rounding: 2 of 3 bytes gives 67, where integer maths
		// would stop at 66.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
