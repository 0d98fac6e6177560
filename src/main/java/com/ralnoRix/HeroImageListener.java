package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

class HeroImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final HeroAdapter adapter;
	private final HeroViewHolder holder;

	HeroImageListener(HeroAdapter adapter, HeroViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Resets this row's bar to 0 and shows it.
		this.holder.progress.setProgress(0);
		this.holder.progress.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// This callback and the failReason one both hide the bar.
		this.holder.progress.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		this.holder.progress.setVisibility(View.GONE);
	}
}
