/*
 * Converts thumbnail download progress for an interval video page into a whole percentage on that
 * page's spinner.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class IntervalProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final IntervalVideoPagerAdapter adapter;
    private final ProgressBar progressBar;

    IntervalProgressListener(IntervalVideoPagerAdapter intervalVideoPagerAdapter, ProgressBar progressBar) {
        this.adapter = intervalVideoPagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // The division is done in float and then rounded: 3 of 8 bytes gives 37.5, which shows as
        // 38.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
