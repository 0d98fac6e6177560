/*
 * Drives one banner page's own progress bar from image loader callbacks: it resets to 0 and is
 * shown when loading starts, and is hidden on completion or failure.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class BannerImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final BannerPhotoPagerAdapter owner;

	/**
	 * The bar belongs to a single page, so each page needs its own listener instance.
	 */
	private final ProgressBar progressBar;

	BannerImageLoadListener(
			BannerPhotoPagerAdapter adapter,
			ProgressBar bar) {
		owner = adapter;
		progressBar = bar;
	}

	// loading complete
	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap bitmap) {
		progressBar.setVisibility(View.GONE);
	}

	// loading failed
	@Override
	public void onLoadingFailed(String imageUri, View view,
			com.nostra13.universalimageloader.core.assist.FailReason reason) {
		progressBar.setVisibility(View.GONE);
	}

	// loading started
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}
}
