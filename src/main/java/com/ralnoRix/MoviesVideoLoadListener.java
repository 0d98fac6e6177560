/*
 * Resets and shows one other-video page's bar when its thumbnail load begins, and hides the bar
 * again whether the load succeeds or fails. MoviesVideoProgressListener fills the bar in between.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives the progress bar of one other-video page of the movies hub.
 */
class MoviesVideoLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	final MoviesVideoPagerAdapter adapter;
	private final ProgressBar progressBar;

	MoviesVideoLoadListener(MoviesVideoPagerAdapter moviesVideoPagerAdapter, ProgressBar progressBar) {
		this.adapter = moviesVideoPagerAdapter;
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
