/*
 * Turns a click on a banner slide into opening that item. Positions 0 to 4 are stored as the
 * screen's selectedIndex before openItemByType is called, and any other position is ignored.
 */
package com.ralnoRix;

import android.view.View;

class HomeSlideSelectListener implements View.OnClickListener {

    final HomeSlidePagerAdapter adapter;
    private final int position;

    HomeSlideSelectListener(HomeSlidePagerAdapter homeSlidePagerAdapter, int position) {
        this.adapter = homeSlidePagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Each case stores its own position as the index, so a click at position 5 or higher falls
        // through the switch without doing anything.
        switch (position) {
            case 0:
                adapter.screen.selectedIndex = 0;
                adapter.screen.openItemByType();
                break;

            case 1:
                adapter.screen.selectedIndex = 1;
                adapter.screen.openItemByType();
                break;

            case 2:
                adapter.screen.selectedIndex = 2;
                adapter.screen.openItemByType();
                break;

            case 3:
                adapter.screen.selectedIndex = 3;
                adapter.screen.openItemByType();
                break;

            case 4:
                adapter.screen.selectedIndex = 4;
                adapter.screen.openItemByType();
                break;

        }

    }
}
