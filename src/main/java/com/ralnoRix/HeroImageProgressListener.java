/*
 * Turns the image loader's current and total counts into a 0–100 percentage on one row's progress
 * bar; for example 512 of 2048 gives round(25.0) = 25.
 */
package com.ralnoRix;

import android.view.View;

class HeroImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	
	final HeroAdapter adapter;
	private final HeroViewHolder holder;

	HeroImageProgressListener(HeroAdapter adapter, HeroViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {
		this.holder.progress.setProgress(Math.round(100.0F * current / total));
	}
	

}
