/*
 * Resets and shows one trailer page's bar when its thumbnail load begins, and hides the bar again
 * whether the load succeeds or fails. MoviesTrailerProgressListener fills the bar in between.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the progress bar of one trailer page of the movies hub.
 */
class MoviesTrailerLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	final MoviesTrailerPagerAdapter adapter;
	private final ProgressBar progressBar;

	MoviesTrailerLoadListener(MoviesTrailerPagerAdapter intervalPagerAdapter, ProgressBar progressBar) {
		this.adapter = intervalPagerAdapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Zeroing first clears any progress left in this bar from an earlier load.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		progressBar.setVisibility(View.GONE);
	}
}
