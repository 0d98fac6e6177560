/*
 * Turns the image loader's current-of-total progress into a 0 to 100 value on one cell's progress
 * bar.
 */
package com.ralnoRix;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ActressProgressListener implements ImageLoadingProgressListener {

	final ActressAdapter adapter;
	private final ActressViewHolder holder;

	ActressProgressListener(ActressAdapter adapter, ActressViewHolder holder) {
		this.adapter=adapter;
		this.holder=holder;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current,int total) {
		// current is promoted to float, so 512 of 2048 gives 25.0, which rounds to 25.
		holder.progressBar.setProgress(Math.round(100.0f * current / total));
	}

}
