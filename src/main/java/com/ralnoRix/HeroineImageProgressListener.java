/*
 * Converts the loader's current and total counts into a percentage on one heroine row's bar; for
 * instance 300 of 1200 gives round(25.0) = 25.
 */
package com.ralnoRix;

import android.view.View;

class HeroineImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	
	final HeroineAdapter adapter;
	private final HeroineViewHolder holder;

	HeroineImageProgressListener(HeroineAdapter adapter, HeroineViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {
		this.holder.progress.setProgress(Math.round(100.0F * current / total));
	}
	

}
