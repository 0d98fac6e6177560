package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

// Reports the banner image download progress as a percentage.
 class BannerProgressListener4 implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final BannerPagerAdapter3 adapter;
    private final ProgressBar progressBar;

    BannerProgressListener4(BannerPagerAdapter3 adapter,ProgressBar progressBar) {
        this.adapter=adapter;
        this.progressBar=progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {

        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
