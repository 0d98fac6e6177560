/*
 * Drives the progress bar of the IQDB_CntrlZ_Activity, reached through the task, for the single
 * image that CntrlZLoadTask displays. The bar is reset and shown when loading starts, and hidden
 * on both success and failure.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

// Shows the activity's progress bar while the image loads and hides it once done or failed.
class CntrlZImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final CntrlZLoadTask task;
    CntrlZImageLoadListener(CntrlZLoadTask task) {
        this.task=task;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Resetting to 0 before showing clears any value left by an earlier load;
        // CntrlZImageProgressListener then raises it.
        task.activity.progressBar.setProgress(0);
        task.activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        task.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        task.activity.progressBar.setVisibility(View.GONE);
    }
}
