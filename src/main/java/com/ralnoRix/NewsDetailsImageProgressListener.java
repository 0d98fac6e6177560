/*
 * Maps the story image's loaded and total bytes to a 0–100 value on loadingBar. For example, 512
 * of 2048 bytes gives 25.
 */
package com.ralnoRix;

import android.view.View;

class NewsDetailsImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

	final NewsDetailsLoadTask task;

	NewsDetailsImageProgressListener(NewsDetailsLoadTask task) {
		this.task = task;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {
		task.activity.loadingBar.setProgress(Math.round(100.0f * current / total));
	}
}
