/*
 * Reports IQDB banner image download progress as a percentage on that banner's spinner.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class IqdbProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final IqdbBannerPagerAdapter adapter;
    private final ProgressBar progressBar;

    IqdbProgressListener(IqdbBannerPagerAdapter iqdbBannerPagerAdapter, ProgressBar progressBar) {
        this.adapter = iqdbBannerPagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // The float division is rounded to the nearest percent: 1 of 6 bytes gives 16.7, which
        // shows as 17.
        progressBar.setProgress( Math.round(100.0f * current / total));
    }
}
