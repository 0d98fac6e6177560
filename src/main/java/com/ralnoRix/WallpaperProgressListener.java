/*
 * Sets one wallpaper page's progress bar to the rounded percent loaded. The math is done in float,
 * so 2 of 3 gives 66.67, which is shown as 67.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class WallpaperProgressListener implements ImageLoadingProgressListener {
	final WallpaperPagerAdapter adapter;

	WallpaperProgressListener(WallpaperPagerAdapter wallpaperPagerAdapter,
			ProgressBar progressBar) {
		this.adapter = wallpaperPagerAdapter;
		this.progressBar = progressBar;
	}
	private final ProgressBar progressBar;
	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {

		progressBar.setProgress(Math.round(100.0f * current / total));

	}
}
