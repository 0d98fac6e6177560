/*
 * Opens GalleryDetails_Activity for the right image of a gallery page. It passes slot 3 of that
 * item as the url extra and slot 1 as viewpager_Image_name.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class RightItemClickListener implements View.OnClickListener {

    private final int position;
    final HomeGalleryPagerAdapter adapter;

    RightItemClickListener(HomeGalleryPagerAdapter homeGalleryPagerAdapter, int position) {
        this.adapter = homeGalleryPagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The right item of page p is at index 3 * p + 2; for example, page 9 gives 29, the last
        // item a gallery page can show. A position outside 0 to 9 falls back to index 0.
        int rightItemIndex = 0;
        if (position == 0) {
            rightItemIndex = 2;
        } else if (position == 1) {
            rightItemIndex = 5;
        } else if (position == 2) {
            rightItemIndex = 8;
        } else if (position == 3) {
            rightItemIndex = 11;
        } else if (position == 4) {
            rightItemIndex = 14;
        } else if (position == 5) {
            rightItemIndex = 17;
        } else if (position == 6) {
            rightItemIndex = 20;
        } else if (position == 7) {
            rightItemIndex = 23;
        } else if (position == 8) {
            rightItemIndex = 26;
        } else if (position == 9) {
            rightItemIndex = 29;
        }

        // Both extras come from the same item, so the opened url and its name match.
        Intent i = new Intent(adapter.screen, GalleryDetails_Activity.class);
        i.putExtra("url", adapter.screen.galleryItems.get(rightItemIndex).getSlot3());
        i.putExtra("viewpager_Image_name", adapter.screen.galleryItems.get(rightItemIndex).getSlot1());
        adapter.screen.startActivity(i);
    }
}
