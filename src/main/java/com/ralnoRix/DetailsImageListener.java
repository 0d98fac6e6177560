package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

class DetailsImageListener extends com.e.a.b.f.c {

	final DetailsLoadTask loader;

	DetailsImageListener(DetailsLoadTask loader) {
		this.loader = loader;
	}

	@Override
	public void a(String imageUri, View view) {
		// Progress restarts at 0 and the bar becomes visible (0 is View.VISIBLE).
		loader.activity.progressBar.setProgress(0);
		loader.activity.progressBar.setVisibility(0);
	}

	@Override
	public void a(String imageUri, View view,
			Bitmap loadedImage) {
		// 8 is View.GONE. The bar is hidden both here and on the failReason callback.
		loader.activity.progressBar.setVisibility(8);
	}

	@Override
	public void a(String imageUri, View view,
			com.e.a.b.a.b failReason) {
		loader.activity.progressBar.setVisibility(8);
	}

}
