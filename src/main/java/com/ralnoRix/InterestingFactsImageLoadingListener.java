package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the activity's progressBar: onLoadingStarted resets it and shows it, and the other two
 * callbacks hide it.
 */
class InterestingFactsImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final InterestingFactsLoadTask task;

	InterestingFactsImageLoadingListener(InterestingFactsLoadTask task) {
		this.task = task;
	}

	/**
	 * Resets to 0 before showing, so a value left from an earlier load is never displayed.
	 */
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		task.activity.progressBar.setProgress(0);
		task.activity.progressBar.setVisibility(ProgressBar.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		task.activity.progressBar.setVisibility(ProgressBar.GONE);
	}

	/**
	 * Hidden here as well, so the bar does not stay visible when the load fails.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		task.activity.progressBar.setVisibility(ProgressBar.GONE);
	}
}
