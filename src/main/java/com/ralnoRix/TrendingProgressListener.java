/*
 * Maps a trending thumbnail's downloaded bytes onto its page's progress bar as a whole percentage.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class TrendingProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final TrendingVideoPagerAdapter adapter;
	private final ProgressBar progressBar;

	TrendingProgressListener(TrendingVideoPagerAdapter trendingVideoPagerAdapter, ProgressBar progressBar) {
		this.adapter = trendingVideoPagerAdapter;
		this.progressBar = progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// The float math gives 1000 of 4000 bytes as 100000f / 4000 = 25.0, rounded to 25. A total
		// of 0 yields Infinity or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
