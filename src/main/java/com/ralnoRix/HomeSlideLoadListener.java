/*
 * Shows and hides one banner slide's spinner around its image load: the spinner becomes visible
 * with progress 0 when loading starts, and is hidden when the load completes or fails.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class HomeSlideLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final HomeSlidePagerAdapter adapter;
    private final ProgressBar progressBar;


    HomeSlideLoadListener(HomeSlidePagerAdapter homeSlidePagerAdapter, ProgressBar progressBar) {
        this.adapter = homeSlidePagerAdapter;
        this.progressBar = progressBar;

    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progressBar.setVisibility(View.GONE);
    }
    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        // A failure hides the spinner just as success does, so a failed slide does not keep
        // showing it. No error image or message is set here.
        progressBar.setVisibility(View.GONE);
    }
}
