/*
 * Sets a banner image's progress bar to the loaded share of the download, as a whole percentage.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class MoviesBannerProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final MoviesBannerPagerAdapter adapter;
    private final ProgressBar progressBar;

    MoviesBannerProgressListener(MoviesBannerPagerAdapter moviesBannerPagerAdapter, ProgressBar progressBar) {
        this.adapter = moviesBannerPagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // For example, 512 of 2048 gives 25.0, which rounds to 25.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
