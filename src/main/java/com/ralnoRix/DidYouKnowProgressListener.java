/*
 * Scales the loader's current-of-total progress to 0 to 100 on the activity's loadingBar, reached
 * through the task; 300 of 1200 gives 25.
 */
package com.ralnoRix;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class DidYouKnowProgressListener implements ImageLoadingProgressListener {
	
final DidYouKnowTask task;
	
	DidYouKnowProgressListener(DidYouKnowTask task) {
		this.task=task;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		task.activity.loadingBar.setProgress(Math.round(100.0f * current / total));
	}
}
