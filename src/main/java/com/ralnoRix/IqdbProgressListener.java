package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

class IqdbProgressListener implements com.e.a.b.f.b {
    final IqdbBannerPagerAdapter adapter;
    private final ProgressBar progressBar;

    IqdbProgressListener(IqdbBannerPagerAdapter iqdbBannerPagerAdapter, ProgressBar progressBar) {
        this.adapter = iqdbBannerPagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String imageUri, View view, int current, int total) {
        progressBar.setProgress( Math.round(100.0f * current / total));
    }
}
