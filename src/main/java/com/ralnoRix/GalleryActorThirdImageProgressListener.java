/*
 * Writes the download progress of a gallery page's third image as a percentage into the spinner
 * that page shares.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class GalleryActorThirdImageProgressListener implements ImageLoadingProgressListener {

	private final ProgressBar progressBar;
	final GalleryActorsPagerAdapter owner;

	GalleryActorThirdImageProgressListener(GalleryActorsPagerAdapter owner,ProgressBar progressBar) {
		this.owner = owner;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Rounded: 5 of 6 gives 83.3, stored as 83. A total of 0 gives 0 or Integer.MAX_VALUE.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
