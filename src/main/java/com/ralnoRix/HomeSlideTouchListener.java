/*
 * Cancels the screen's pending automatic slide task as soon as the banner pager is touched,
 * without taking over the touch itself.
 */
package com.ralnoRix;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class HomeSlideTouchListener implements View.OnTouchListener {

    final HomeSlidePagerAdapter adapter;

    HomeSlideTouchListener(HomeSlidePagerAdapter homeSlidePagerAdapter) {
        this.adapter = homeSlidePagerAdapter;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // cancel the pending slide task once the user touches the pager
        if (adapter.screen.slideHandler != null)
            adapter.screen.slideHandler.removeCallbacks(adapter.screen.slideTask);
        // Returning false leaves the event unconsumed, so the pager still receives it and can
        // handle the swipe.
        return false;
    }
}
