package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * drives the page's progress bar. The first callback resets it to 0 and shows it, and both the
 * Bitmap and failReason callbacks hide it
 */
class IntervalLoadListener extends com.e.a.b.f.c {

    final IntervalVideoPagerAdapter adapter;
    private final ProgressBar progressBar;


    IntervalLoadListener(IntervalVideoPagerAdapter intervalVideoPagerAdapter, ProgressBar progressBar) {
        this.adapter = intervalVideoPagerAdapter;
        this.progressBar = progressBar;

    }

    @Override
    public void a(String imageUri, View view) {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view, com.e.a.b.a.b failReason) {
        progressBar.setVisibility(View.GONE);
    }

}
