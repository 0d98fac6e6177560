/*
 * Ties one wallpaper page's own progress bar to the image loader callbacks: it is reset and shown
 * on start, and hidden on failure or completion.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class WallpaperLoadListener extends SimpleImageLoadingListener {
	final WallpaperPagerAdapter adapter;

	WallpaperLoadListener(WallpaperPagerAdapter wallpaperPagerAdapter,
			ProgressBar progressBar) {
		this.adapter = wallpaperPagerAdapter;
		this.progressBar = progressBar;
	}

	/**
	 * The bar comes from the page built in WallpaperPagerAdapter.instantiateItem, and each page
	 * gets new listeners, so every page tracks its own load.
	 */
	private final ProgressBar progressBar;

	@Override
	public void onLoadingStarted(String imageUri, View view) {

		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);

	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

		progressBar.setVisibility(View.GONE);

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

		progressBar.setVisibility(View.GONE);

	}
}
