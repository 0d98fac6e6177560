/*
 * Drives one gallery cell's progress bar from the image loader's callbacks, working through the
 * row holder captured when the cell was bound.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

// Shows the row's progress bar while the gallery image loads and hides it once done or failed.
 class GalleryImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final GalleryAdapter adapter;
    /**
     * This is the cell's holder at bind time. With recycled rows, a later load into the same cell
     * drives the same holder and progress bar.
     */
    private final  VideoRowHolder holder;

    GalleryImageListener(GalleryAdapter adapter,  VideoRowHolder holder) {
        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

        holder.progressBar.setProgress(0);
        holder.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {

        holder.progressBar.setVisibility(View.GONE);
    }
}
