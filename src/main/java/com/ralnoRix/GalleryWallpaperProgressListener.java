/*
 * Sets a wallpaper page's progress bar to the loaded share as a percentage.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class GalleryWallpaperProgressListener implements ImageLoadingProgressListener {

	final GalleryWallpaperPagerAdapter bannerAdapter;
	private final ProgressBar progressBar;

	GalleryWallpaperProgressListener(GalleryWallpaperPagerAdapter bannerPagerAdapter,
			ProgressBar progressBar) {
		this.bannerAdapter=bannerPagerAdapter;
		this.progressBar=progressBar;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {
		// 512 of 2048 bytes gives round(100 × 512 / 2048) = 25; the float factor makes 2 of 3 give
		// 67, where integer division would give 66.
		progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
