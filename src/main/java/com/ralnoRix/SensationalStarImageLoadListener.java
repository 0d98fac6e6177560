package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

class SensationalStarImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	final SensationalStarLoadTask loader;

	SensationalStarImageLoadListener(SensationalStarLoadTask loader) {
		this.loader = loader;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Progress restarts at 0 and the bar becomes visible.
		loader.activity.progressBar.setProgress(0);
		loader.activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// The bar is hidden both here and on the failReason callback.
		loader.activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		loader.activity.progressBar.setVisibility(View.GONE);
	}

}
