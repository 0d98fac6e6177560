/*
 * Maps a coming-soon poster's downloaded bytes onto its page's progress bar as a whole percentage.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class UpcomingProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final UpcomingPagerAdapter adapter;
	private final ProgressBar progressBar;

	UpcomingProgressListener(UpcomingPagerAdapter nowPlayingPagerAdapter, ProgressBar progressBar) {
		this.adapter = nowPlayingPagerAdapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// The float math gives 250 of 500 bytes as 25000f / 500 = 50.0, rounded to 50. A total of
		// 0 yields Infinity or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
