/*
 * Handles a tap on one banner page by opening GalleryDetails_Activity. It reads bannerImages at
 * the position captured when GalleryThumbnailPagerAdapter built the page, and passes getSlot12 as
 * "url" and getSlot10 as "viewpager_Image_name".
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class GalleryThumbnailClickListener implements OnClickListener {

	final GalleryThumbnailPagerAdapter adapter;
	// Opens the details activity for the banner at this position
	private final int position;

	GalleryThumbnailClickListener( GalleryThumbnailPagerAdapter pager, int position ) {
		adapter = pager;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {

		Intent detailsView = new Intent(  adapter.activity, 
				GalleryDetails_Activity.class);

		// Banner entries keep their URL in getSlot12 and their caption in getSlot10, not in the
		// slots the still pages use.
		detailsView.putExtra("url", adapter.activity.bannerImages.get(position)
				.getSlot12());
		detailsView.putExtra(
				"viewpager_Image_name",
				adapter.activity.bannerImages.get(position)
						.getSlot10());

		adapter.activity.startActivity(detailsView);
	
	}
}
