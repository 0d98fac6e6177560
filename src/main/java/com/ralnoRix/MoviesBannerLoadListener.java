/*
 * Shows one banner image's progress bar while the image loads and hides it with View.GONE when
 * loading completes or fails. MoviesBannerProgressListener sets the percentage on the same bar.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class MoviesBannerLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final MoviesBannerPagerAdapter adapter;
    private final ProgressBar progressBar;

    MoviesBannerLoadListener(MoviesBannerPagerAdapter moviesBannerPagerAdapter, ProgressBar progressBar) {
        this.adapter = moviesBannerPagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The bar is reset before it is shown, so a bar shown again starts empty instead of at a
        // previous image's value.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }
    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        progressBar.setVisibility(View.GONE);
    }
}
