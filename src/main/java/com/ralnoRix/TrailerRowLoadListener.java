/*
 * Shows a trailer cell's progress bar while its thumbnail loads and hides it when loading ends.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Drives the progress bar of the trailer cell it was made for.
 */
class TrailerRowLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final TrailerAdapter adapter;
	private final TrailerRowHolder holder;

	TrailerRowLoadListener(TrailerAdapter trailerAdapter, TrailerRowHolder holder) {
		this.adapter = trailerAdapter;
		this.holder = holder;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// The bar is reset to 0 because a recycled cell's bar may still hold the previous image's
		// progress.
		holder.progressBar.setProgress(0);
		holder.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Hiding the bar once the image is displayed leaves only the thumbnail visible.
		holder.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		// On failure the bar is hidden as well, so it never stays on screen.
		holder.progressBar.setVisibility(View.GONE);
	}
}
