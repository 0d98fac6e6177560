/*
 * Shows the activity's single loadingBar while the fact image loads and hides it when the load
 * completes or fails. The activity is reached through the task that created the listener.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class DidYouKnowLoadListener extends SimpleImageLoadingListener {

final DidYouKnowTask task;

	DidYouKnowLoadListener(DidYouKnowTask task) {
		this.task=task;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// Reset to 0 first so that a bar left over from an earlier load starts empty.
		task.activity.loadingBar.setProgress(0);
		task.activity.loadingBar.setVisibility(View.VISIBLE);
					
	
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		task.activity.loadingBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		task.activity.loadingBar.setVisibility(View.GONE);
	}
}
