/*
 * Reports the story image's load state on the details activity's loadingBar, which it reaches
 * through the task that started the load. NewsDetailsImageProgressListener fills the bar between
 * start and finish.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the story's loadingBar: shown from 0 when the image starts, hidden when it ends.
 */
class NewsDetailsImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final NewsDetailsLoadTask task;

	NewsDetailsImageLoadingListener(NewsDetailsLoadTask task) {
		this.task = task;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Zeroing first clears any progress left from an earlier load.
		task.activity.loadingBar.setProgress(0);
		task.activity.loadingBar.setVisibility(ProgressBar.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		task.activity.loadingBar.setVisibility(ProgressBar.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		task.activity.loadingBar.setVisibility(ProgressBar.GONE);
	}
}
