package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the activity's imageProgress bar: one overload resets it and shows it, and the other two
 * hide it.
 */
class BannerDetailsImageLoadingListener extends com.e.a.b.f.c {
	final BannerDetailsLoadTask task;

	BannerDetailsImageLoadingListener(BannerDetailsLoadTask  task) {
		this.task = task;
	}

	@Override
	public void a(String imageUri, View view) {
		task.activity.imageProgress.setProgress(0);
		task.activity.imageProgress.setVisibility(ProgressBar.VISIBLE);
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		task.activity.imageProgress.setVisibility(ProgressBar.GONE);
	}

	/**
	 * Hidden here as well, so the bar does not stay visible when the overload taking failReason is
	 * called.
	 */
	@Override
	public void a(String imageUri, View view, com.e.a.b.a.b failReason) {
		task.activity.imageProgress.setVisibility(ProgressBar.GONE);
	}
}
