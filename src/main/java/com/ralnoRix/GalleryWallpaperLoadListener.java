/*
 * Drives a wallpaper page's progress bar through one image load: zeroed and shown at the start,
 * and hidden again when the load completes or fails.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GalleryWallpaperLoadListener extends SimpleImageLoadingListener {

	final GalleryWallpaperPagerAdapter bannerAdapter;
  private final ProgressBar progressBar;

  GalleryWallpaperLoadListener(GalleryWallpaperPagerAdapter bannerPagerAdapter,
      ProgressBar progressBar) {
    this.bannerAdapter=bannerPagerAdapter;
		this.progressBar=progressBar;
  }

  @Override
		public void onLoadingStarted(String imageUri, View view) {
			// Zeroing before showing keeps an earlier load's progress off the bar until
			// GalleryWallpaperProgressListener, which shares this bar, reports new values.
			progressBar.setProgress(0);
			progressBar.setVisibility(View.VISIBLE);
		
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			progressBar.setVisibility(View.GONE);
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			progressBar.setVisibility(View.GONE);
		}
}
