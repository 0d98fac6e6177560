/*
 * Shows and hides the artist image progress bar on details as the image loader reports the artist
 * photo's progress: the bar is reset to 0 and shown when loading starts, and hidden on success or
 * failure.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

class ArtistImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	/**
	 * details is reached through the loader.
	 */
	final ArtistDataLoader owner;

	ArtistImageLoadListener(
			ArtistDataLoader loader) {
		owner = loader;
	}

	// loading complete
	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap bitmap) {
		owner.details.artistImageProgress.setVisibility(View.GONE);
	}

	// loading failed
	@Override
	public void onLoadingFailed(String imageUri, View view,
			com.nostra13.universalimageloader.core.assist.FailReason reason) {
		owner.details.artistImageProgress.setVisibility(View.GONE);
	}

	// loading started
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		owner.details.artistImageProgress.setProgress(0);
		owner.details.artistImageProgress.setVisibility(View.VISIBLE);
	}
}
