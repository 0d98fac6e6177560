/*
 * Drives the poster progress bar on the movie details screen from image loader callbacks: it is
 * reset to zero and shown when loading starts, and hidden on failure or completion.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class DetailsLoadListener extends SimpleImageLoadingListener {
	final MovieDetailsLoader loader;

	DetailsLoadListener(MovieDetailsLoader movieDetailsLoader) {
		this.loader = movieDetailsLoader;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {

		// The reset to 0 comes first so that DetailsProgressListener fills the bar from empty for
		// this poster.
		loader.details.posterProgressBar.setProgress(0);
		loader.details.posterProgressBar.setVisibility(View.VISIBLE);

	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

		loader.details.posterProgressBar.setVisibility(View.GONE);

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

		loader.details.posterProgressBar.setVisibility(View.GONE);

	}
}
