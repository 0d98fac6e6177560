/*
 * Shows one profile page's progress bar from zero when its image starts loading and hides it when
 * the load completes or fails; the pager adapter pairs it with a progress listener on the same
 * bar.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class IqdbProfileLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	final IqdbProfilePagerAdapter owner;

	IqdbProfileLoadListener(IqdbProfilePagerAdapter adapter,
			ProgressBar bar) {
		owner = adapter;
		progressBar = bar;
	}

	private final ProgressBar progressBar;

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
		// Starts empty; the progress listener then fills it.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}
}
