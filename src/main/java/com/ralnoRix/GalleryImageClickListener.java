/*
 * Handles a tap on one page of the movie-still pager by opening GalleryDetails_Activity. It reads
 * movieStillImages at the stored position and passes getSlot3 as "url" and getSlot1 as
 * "viewpager_Image_name".
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class GalleryImageClickListener implements OnClickListener {

	final GalleryImagePagerAdapter adapter;
	private final int position;

	GalleryImageClickListener( GalleryImagePagerAdapter pager, int position ) {
		adapter = pager;
		// Fixed when GalleryImagePagerAdapter.instantiateItem builds the page, so movieStillImages
		// must still have this entry when the tap arrives.
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {

		Intent detailsView = new Intent(  adapter.activity, 
				GalleryDetails_Activity.class);

		detailsView.putExtra("url", adapter.activity.movieStillImages.get(position)
				.getSlot3());
		detailsView.putExtra(
				"viewpager_Image_name",
				adapter.activity.movieStillImages.get(position)
						.getSlot1());

		adapter.activity.startActivity(detailsView);
	
	}
}
