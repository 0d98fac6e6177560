/*
 * Shows the spinner from zero when a page's second image starts loading, and hides it on success
 * or failure.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Drives the page's shared spinner for the second image of a GalleryActorsPagerAdapter page.
 */
class GalleryActorSecondImageLoadListener extends SimpleImageLoadingListener {

	/**
	 * The first and third images' listeners drive this same spinner, so its visibility follows
	 * whichever of the three listeners reported last.
	 */
	private final ProgressBar progressBar;
	final GalleryActorsPagerAdapter owner;

	GalleryActorSecondImageLoadListener(GalleryActorsPagerAdapter owner,ProgressBar progressBar) {
		this.owner = owner;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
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
