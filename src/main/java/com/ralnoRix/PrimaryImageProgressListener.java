/*
 * Converts the image loader's progress callbacks into a 0 to 100 percentage on a progress bar.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class PrimaryImageProgressListener implements ImageLoadingProgressListener {

	private final ProgressBar progressBar;
	final GalleryActressesPagerAdapter owner;

	PrimaryImageProgressListener(GalleryActressesPagerAdapter owner,ProgressBar progressBar) {
		this.owner = owner;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Multiplying by 100.0f makes the division floating point before rounding, so 2 of 3 bytes
		// gives 67 where integer truncation would stop at 66.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
