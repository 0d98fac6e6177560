/*
 * Opens GalleryDetails_Activity for the left image of a gallery page. It passes slot 3 of that
 * item as the url extra and slot 1 as viewpager_Image_name.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class LeftItemClickListener implements View.OnClickListener {
    private final int position;
    final HomeGalleryPagerAdapter adapter;

    LeftItemClickListener(HomeGalleryPagerAdapter homeGalleryPagerAdapter, int position) {
        this.adapter = homeGalleryPagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.screen, GalleryDetails_Activity.class);
        // The left item of page p is at index 3 * p; for example, page 7 gives 21. A position
        // outside 0 to 9 keeps the default of 0, which is the first item.
        int leftItemIndex = 0;


        if (position == 0) {
            leftItemIndex = 0;

        } else if (position == 1) {
            leftItemIndex = 3;
        } else if (position == 2) {
            leftItemIndex = 6;
        } else if (position == 3) {
            leftItemIndex = 9;
        } else if (position == 4) {
            leftItemIndex = 12;
        } else if (position == 5) {
            leftItemIndex = 15;
        } else if (position == 6) {
            leftItemIndex = 18;
        } else if (position == 7) {
            leftItemIndex = 21;
        } else if (position == 8) {
            leftItemIndex = 24;
        } else if (position == 9) {
            leftItemIndex = 27;
        }

        // Both extras are read from the same item, so the name always belongs to the opened url.
        i.putExtra("url", adapter.screen.galleryItems.get(leftItemIndex).getSlot3());
        i.putExtra("viewpager_Image_name", adapter.screen.galleryItems.get(leftItemIndex).getSlot1());
        adapter.screen.startActivity(i);
    }
}
