/*
 * Converts downloaded bytes to a 0–100 value on the facts activity's progressBar, so 750 of 1000
 * bytes gives 75.
 */
package com.ralnoRix;

import android.view.View;

class InterestingFactsImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

	final InterestingFactsLoadTask task;

	InterestingFactsImageProgressListener(InterestingFactsLoadTask task) {
		this.task = task;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current,
			int total) {
		// Dividing in float before Math.round keeps the fraction, so a result of 74.6 shows as 75.
		task.activity.progressBar.setProgress(Math.round(100.0f * current / total));
	}
}
