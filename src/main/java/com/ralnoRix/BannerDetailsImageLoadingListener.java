package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the activity's imageProgress bar: onLoadingStarted resets it and shows it, and the other
 * two callbacks hide it.
 */
class BannerDetailsImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final BannerDetailsLoadTask task;

	BannerDetailsImageLoadingListener(BannerDetailsLoadTask  task) {
		this.task = task;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		task.activity.imageProgress.setProgress(0);
		task.activity.imageProgress.setVisibility(ProgressBar.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		task.activity.imageProgress.setVisibility(ProgressBar.GONE);
	}

	/**
	 * Hidden here as well, so the bar does not stay visible when the load fails.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		task.activity.imageProgress.setVisibility(ProgressBar.GONE);
	}
}
