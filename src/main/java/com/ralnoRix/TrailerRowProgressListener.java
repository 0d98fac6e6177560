/*
 * Turns byte counts into a percentage on the progress bar of the trailer cell it was made for.
 */
package com.ralnoRix;

import android.view.View;

class TrailerRowProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final TrailerAdapter adapter;
	private final TrailerRowHolder holder;

	TrailerRowProgressListener(TrailerAdapter trailerAdapter, TrailerRowHolder holder) {
		this.adapter = trailerAdapter;
		this.holder = holder;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// The float math gives 300 of 1200 bytes as 30000f / 1200 = 25.0, rounded to 25.
		holder.progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
