/*
 * Maps a video song thumbnail's downloaded bytes onto its page's progress bar as a whole
 * percentage.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class VideoSongProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final VideoSongPagerAdapter adapter;
	private final ProgressBar progressBar;

	VideoSongProgressListener(VideoSongPagerAdapter intervalFeaturedPagerAdapter, ProgressBar progressBar) {
		this.adapter = intervalFeaturedPagerAdapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// The float math gives 768 of 1024 bytes as 76800f / 1024 = 75.0, rounded to 75. A total
		// of 0 yields Infinity or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
