/*
 * Keeps an event row's progress bar in step with one image load: zeroed and shown when the load
 * starts, then hidden again when it completes or fails.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class EventRowLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final EventsAdapter adapter;
	private final EventViewHolder row;

	EventRowLoadListener(EventsAdapter eventsAdapter, EventViewHolder row) {
		this.adapter = eventsAdapter;
		this.row = row;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Zeroing first clears progress left from an earlier load, since the holder's views are
		// reused across rows.
		row.progressBar.setProgress(0);
		row.progressBar.setVisibility(ProgressBar.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		row.progressBar.setVisibility(ProgressBar.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		row.progressBar.setVisibility(ProgressBar.GONE);
	}
}
