/*
 * Shows one still page's spinner while its image loads, then hides it. Loading start zeroes the
 * bar and makes it visible, completion or failure hides it, and GalleryImageProgressListener,
 * given the same bar, fills in the percentage in between.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GalleryImageLoadingListener extends SimpleImageLoadingListener {

	final GalleryImagePagerAdapter adapter;
	private final ProgressBar progressBar;
	
	GalleryImageLoadingListener( GalleryImagePagerAdapter pager, ProgressBar progress) {
		adapter = pager;
		progressBar = progress;
		
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Zeroing before showing makes the bar start empty rather than at whatever value it last
		// held.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);			
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);			
	}
	
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// A failed load hides the bar too, so the spinner does not stay on screen over a missing
		// image.
		progressBar.setVisibility(View.GONE);				
	}
	
}
