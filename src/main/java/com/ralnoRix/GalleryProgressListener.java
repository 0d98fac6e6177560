/*
 * Sets one gallery cell's progress bar, reached through its row holder, to a 0 to 100 value from
 * the loader's byte counts.
 */
package com.ralnoRix;

import android.view.View;

// Reports the gallery image download progress as a percentage.
class GalleryProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final GalleryAdapter adapter;
    private final VideoRowHolder holder;
    GalleryProgressListener(GalleryAdapter adapter, VideoRowHolder holder) {
        this.adapter=adapter;
        this.holder=holder;
    }
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {

        // Multiplying by 100.0f first keeps the fraction: 300 of 1200 gives 25.
        holder.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
