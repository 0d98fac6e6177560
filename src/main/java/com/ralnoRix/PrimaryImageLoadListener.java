/*
 * Keeps a progress bar's visibility in step with one image load: the bar is reset and shown when
 * loading starts, then hidden once the load finishes or fails, while a separate progress listener
 * writes the percentage.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PrimaryImageLoadListener extends SimpleImageLoadingListener {

	private final ProgressBar progressBar;
	final GalleryActressesPagerAdapter owner;

	PrimaryImageLoadListener(GalleryActressesPagerAdapter owner,ProgressBar progressBar) {
		this.owner = owner;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Progress is reset before the bar is shown, so a value left from an earlier load does not
		// flash on screen.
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
