/*
 * Opens GalleryDetails_Activity for the middle image of a gallery page. It passes slot 3 of that
 * item as the url extra and slot 1 as viewpager_Image_name.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class MiddleItemClickListener implements View.OnClickListener {

    final HomeGalleryPagerAdapter adapter;
    private final int position;

    MiddleItemClickListener(HomeGalleryPagerAdapter homeGalleryPagerAdapter, int position) {
        this.adapter = homeGalleryPagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The middle item of page p is at index 3 * p + 1; for example, page 2 gives 7. A position
        // outside 0 to 9 falls back to index 0, which is the left item of the first page.
        int middleItemIndex = 0;
        if (position == 0) {
            middleItemIndex = 1;
        } else if (position == 1) {
            middleItemIndex = 4;
        } else if (position == 2) {
            middleItemIndex = 7;
        } else if (position == 3) {
            middleItemIndex = 10;
        } else if (position == 4) {
            middleItemIndex = 13;
        } else if (position == 5) {
            middleItemIndex = 16;
        } else if (position == 6) {
            middleItemIndex = 19;
        } else if (position == 7) {
            middleItemIndex = 22;
        } else if (position == 8) {
            middleItemIndex = 25;
        } else if (position == 9) {
            middleItemIndex = 28;
        }

        // The intent is built after the index is known; both extras read that same item.
        Intent i = new Intent(adapter.screen,GalleryDetails_Activity.class);

        i.putExtra("url", adapter.screen.galleryItems.get(middleItemIndex).getSlot3());
        i.putExtra("viewpager_Image_name", adapter.screen.galleryItems.get(middleItemIndex).getSlot1());
        adapter.screen.startActivity(i);
    }
}
