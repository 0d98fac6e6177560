/*
 * Turns image download progress into a 0 to 100 percentage on a banner slide's spinner.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class HomeSlideProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final HomeSlidePagerAdapter adapter;
    private final ProgressBar progressBar;

    HomeSlideProgressListener(HomeSlidePagerAdapter homeSlidePagerAdapter, ProgressBar progressBar) {
        this.adapter = homeSlidePagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // The result is rounded to the nearest percent rather than truncated: 2 of 3 bytes gives
        // 66.7, which shows as 67, not 66.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
