/*
 * Turns the image loader's progress counts into a 0-100 value on a still page's spinner.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class GalleryImageProgressListener implements ImageLoadingProgressListener {
	
	final GalleryImagePagerAdapter adapter;
	private final ProgressBar progressBar;
	
	GalleryImageProgressListener( GalleryImagePagerAdapter pager, ProgressBar progress ) {
		adapter = pager;
		progressBar = progress;
	}
	
	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// The 100.0f forces float math before rounding. For example, 1 of 3 gives 33.33, which
		// rounds to 33.
		progressBar.setProgress(Math.round(100.0f * current / total));			
	}
	
}
