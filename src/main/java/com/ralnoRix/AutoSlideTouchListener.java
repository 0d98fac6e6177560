/*
 * Stops the pager's scheduled page advance at a touch by removing pageTask from the screen's
 * pageHandler, when that handler exists.
 */
package com.ralnoRix;

import android.view.MotionEvent;
import android.view.View;

class AutoSlideTouchListener implements View.OnTouchListener {
    final MoviesBannerPagerAdapter adapter;

    AutoSlideTouchListener(MoviesBannerPagerAdapter moviesBannerPagerAdapter) {
        this.adapter = moviesBannerPagerAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // cancel the pending page task once the user touches the pager
        if (adapter.screen.pageHandler != null)
            adapter.screen.pageHandler.removeCallbacks(adapter.screen.pageTask);
        // Returning false leaves the event unconsumed, so the pager still gets the swipe.
        return false;
    }
}
