/*
 * Updates one photo page's progress bar with the rounded value of 100 * current / total. For
 * example, 3 of 8 gives 37.5, which is shown as 38.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class PhotoProgressListener implements ImageLoadingProgressListener {
	final PhotoPagerAdapter adapter;

	PhotoProgressListener(PhotoPagerAdapter photoPagerAdapter,
			ProgressBar progressBar) {
		this.adapter = photoPagerAdapter;
		this.progressBar = progressBar;
	}
	private final ProgressBar progressBar;
	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {

		progressBar.setProgress(Math.round(100.0f * current / total));

	}
}
