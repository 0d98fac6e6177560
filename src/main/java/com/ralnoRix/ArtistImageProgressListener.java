/*
 * Turns the image loader's byte counts into a 0 to 100 value on the artist image progress bar.
 */
package com.ralnoRix;

import android.view.View;

class ArtistImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

	final ArtistDataLoader owner;

	ArtistImageProgressListener(
			ArtistDataLoader loader) {
		owner = loader;
	}

	// progress update: loaded amount and total
	@Override
	public void onProgressUpdate(String imageUri, View view,
			int current, int total) {
		// Multiplying by the float first keeps integer division from truncating to 0; for example
		// 512 of 2048 gives 25.0, which rounds to 25.
		owner.details.artistImageProgress.setProgress(Math.round(100.0F * current
				/ total));
	}
}
