/*
 * Keeps one details grid cell's progress bar in step with an image load: reset and shown when
 * loading starts, hidden again when the load completes or fails.
 */
package com.ralnoRix;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridLoadListener extends SimpleImageLoadingListener {

	final GalleryDetailsAdapter adapter;
	private final GridViewHolder holder;

	GridLoadListener(GalleryDetailsAdapter adapter, GridViewHolder holder) {
		this.adapter=adapter;
		this.holder=holder;
	}

  @Override
		public void onLoadingStarted(String imageUri, View view) {
			// Reset before showing, since a recycled cell's bar may still hold the value from its
			// last load.
			holder.progressBar.setProgress(0);
			holder.progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		public void onLoadingFailed(String imageUri, View view,FailReason failReason) {
			holder.progressBar.setVisibility(View.GONE);
		}

		@Override
		public void onLoadingComplete(String imageUri, View view,Bitmap loadedImage) {
			holder.progressBar.setVisibility(View.GONE);
		}
}
