package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

class HeroineImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final HeroineAdapter adapter;
	private final HeroineViewHolder holder;

	HeroineImageListener(HeroineAdapter adapter, HeroineViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Resets this row's bar to 0 and makes it visible.
		this.holder.progress.setProgress(0);
		this.holder.progress.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// The bar is hidden both here and on the failReason callback.
		this.holder.progress.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		this.holder.progress.setVisibility(View.GONE);
	}
}
