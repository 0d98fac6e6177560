/*
 * Reports image download progress on the star screen's single progress bar, which it reaches
 * through the task that built it.
 */
package com.ralnoRix;

import android.view.View;

class SensationalStarImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

	/**
	 * The task is kept only as a path to its activity's progress bar.
	 */
	final SensationalStarLoadTask loader;

	SensationalStarImageProgressListener(SensationalStarLoadTask loader) {
		this.loader = loader;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {
		// Scales current over total to a percentage, so 512 of 2048 gives 25.
		loader.activity.progressBar.setProgress(Math
				.round(100.0F * current / total));
	}

}
