/*
 * Maps image loader progress, bytes received out of total bytes, to a rounded 0 to 100 value on a
 * progress bar.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class TertiaryImageProgressListener implements ImageLoadingProgressListener {

	private final ProgressBar progressBar;
	final GalleryActressesPagerAdapter owner;

	TertiaryImageProgressListener(GalleryActressesPagerAdapter owner, ProgressBar progressBar) {
		this.owner = owner;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// The 100.0f factor forces float division, so 2 of 3 rounds to 67 instead of truncating to
		// 66.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
