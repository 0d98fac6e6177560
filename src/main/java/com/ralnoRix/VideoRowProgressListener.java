/*
 * Sets one video row's progress bar to the rounded percent of the thumbnail loaded. For example, 1
 * of 3 gives 33.33, which is shown as 33.
 */
package com.ralnoRix;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class VideoRowProgressListener implements ImageLoadingProgressListener {

	final VideoRowAdapter adapter;

	VideoRowProgressListener(VideoRowAdapter videoRowAdapter,
			VideoRowHolder holder) {
		this.adapter = videoRowAdapter;
		this.holder = holder;
	}

	private final VideoRowHolder holder;

	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {

		holder.progressBar.setProgress(Math.round(100.0f * current / total));

	}

}
