/*
 * Ties a progress bar's visibility to a single image load: the bar is zeroed and shown on start,
 * then hidden on either completion or failure, while a separate progress listener supplies the
 * percentage in between.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class TertiaryImageLoadListener extends SimpleImageLoadingListener {

	private final ProgressBar progressBar;
	final GalleryActressesPagerAdapter owner;

	TertiaryImageLoadListener(GalleryActressesPagerAdapter owner, ProgressBar progressBar) {
		this.owner = owner;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Zeroing first means the bar never appears showing the previous load's percentage.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}
}
