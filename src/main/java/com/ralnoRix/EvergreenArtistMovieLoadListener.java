/*
 * EvergreenArtistMoviePagerAdapter creates one instance per banner page, holding that page's own
 * progress bar, so each page's spinner tracks only its own image.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

// Shows the page's progress bar while the banner image loads and hides it once done or failed.
 class  EvergreenArtistMovieLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final EvergreenArtistMoviePagerAdapter adapter;
    private final ProgressBar progressBar;

    EvergreenArtistMovieLoadListener(EvergreenArtistMoviePagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar=progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

        // The bar is zeroed before it is shown, so it starts from 0 each time a load begins.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {

        // A failed load also hides the bar, so a page whose image did not arrive keeps no spinner.
        progressBar.setVisibility(View.GONE);
    }
}
