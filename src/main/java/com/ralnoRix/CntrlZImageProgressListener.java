/*
 * Updates the same progress bar that CntrlZImageLoadListener shows and hides while the detail
 * image downloads.
 */
package com.ralnoRix;

import android.view.View;

// Reports the image download progress as a percentage.
class CntrlZImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final CntrlZLoadTask task;

    CntrlZImageProgressListener(CntrlZLoadTask task) {
        this.task=task;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {

        // Float math keeps the fraction: current 512 of total 2048 gives 25.
        task.activity.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
