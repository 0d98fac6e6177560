package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Drives details.artistImageProgress for the artist image rather than a per-page bar. It is hidden
 * on success and on failure.
 */
class ArtistImageLoadListener extends com.e.a.b.f.c {
	final ArtistDataLoader owner;

	ArtistImageLoadListener(
			ArtistDataLoader loader) {
		owner = loader;
	}

	// loading complete
	@Override
	public void a(String imageUri, View view,
			Bitmap bitmap) {
		owner.details.artistImageProgress.setVisibility(8);
	}

	// loading failed
	@Override
	public void a(String imageUri, View view,
			com.e.a.b.a.b reason) {
		owner.details.artistImageProgress.setVisibility(8);
	}

	// loading started
	@Override
	public void a(String imageUri, View view) {
		// Reset to 0 before showing, so the bar starts empty.
		owner.details.artistImageProgress.setProgress(0);
		owner.details.artistImageProgress.setVisibility(0);
	}
}
