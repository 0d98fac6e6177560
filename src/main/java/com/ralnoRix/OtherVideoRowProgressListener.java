/*
 * Turns the image loader's byte counts into a 0 to 100 value on the cell's bar.
 */
package com.ralnoRix;

import android.view.View;

class OtherVideoRowProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final MoviesOtherVideoAdapter adapter;
	private final OtherVideoRowHolder holder;

	OtherVideoRowProgressListener(MoviesOtherVideoAdapter moviesOtherVideoAdapter, OtherVideoRowHolder holder) {
		this.adapter = moviesOtherVideoAdapter;
		this.holder = holder;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// For example, 300 of 1200 gives round(25.0) = 25. The float math stops integer division
		// from truncating the result to 0.
		holder.progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
