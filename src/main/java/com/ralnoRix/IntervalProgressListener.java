package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class IntervalProgressListener implements com.e.a.b.f.b {
    final IntervalVideoPagerAdapter adapter;
    private final ProgressBar progressBar;

    IntervalProgressListener(IntervalVideoPagerAdapter intervalVideoPagerAdapter, ProgressBar progressBar) {
        this.adapter = intervalVideoPagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
