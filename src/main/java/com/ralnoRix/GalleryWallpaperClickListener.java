/*
 * Opens GalleryDetails_Activity for the wallpaper at the page position fixed when the listener was
 * built, passing that item's slot 3 as the "url" extra and slot 1 as the "viewpager_Image_name"
 * extra.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class GalleryWallpaperClickListener implements View.OnClickListener {

	final GalleryWallpaperPagerAdapter bannerAdapter;
	private final int position;

	GalleryWallpaperClickListener(GalleryWallpaperPagerAdapter bannerPagerAdapter, int position) {
		this.bannerAdapter=bannerPagerAdapter;
    this.position=position;
	}

	@Override
	public void onClick(View view) {

		Intent intent = new Intent(bannerAdapter.activity, GalleryDetails_Activity.class);
		intent.putExtra("url", bannerAdapter.activity.wallpaperImages.get(position).getSlot3());
		// Slot 1 is also the title the page shows, so the name passed matches the tapped page.
		intent.putExtra("viewpager_Image_name",bannerAdapter.activity.wallpaperImages.get(position).getSlot1());
		bannerAdapter.activity.startActivity(intent);
	}
}
