/*
 * Shows and hides one video row's progress bar as its thumbnail loads: it is reset to zero and
 * shown on start, and hidden on failure or completion.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class VideoRowLoadListener extends SimpleImageLoadingListener {
	final VideoRowAdapter adapter;

	VideoRowLoadListener(VideoRowAdapter videoRowAdapter, VideoRowHolder holder) {

		this.adapter = videoRowAdapter;
		this.holder = holder;
	}

	/**
	 * The bar is reached through the holder, so the listener updates whichever row currently owns
	 * that holder.
	 */
	private final VideoRowHolder holder;

	@Override
	public void onLoadingStarted(String imageUri, View view) {

		holder.progressBar.setProgress(0);
		holder.progressBar.setVisibility(View.VISIBLE);

	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

		holder.progressBar.setVisibility(View.GONE);

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

		holder.progressBar.setVisibility(View.GONE);

	}
}
