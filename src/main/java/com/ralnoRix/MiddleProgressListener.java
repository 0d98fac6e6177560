/*
 * Writes the middle image's download progress onto the gallery page's shared spinner as a
 * percentage.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class MiddleProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final HomeGalleryPagerAdapter adapter;
    private final ProgressBar progressBar;

    MiddleProgressListener(HomeGalleryPagerAdapter homeGalleryPagerAdapter, ProgressBar progressBar) {
        this.adapter = homeGalleryPagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Float division and then rounding: 7 of 9 bytes gives 77.8, which shows as 78.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
