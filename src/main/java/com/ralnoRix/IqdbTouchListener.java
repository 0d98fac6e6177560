/*
 * Cancels the screen's pending slide task when the IQDB banner pager is touched, and leaves the
 * touch to the pager.
 */
package com.ralnoRix;

import android.view.MotionEvent;
import android.view.View;

class IqdbTouchListener implements View.OnTouchListener {
    final IqdbBannerPagerAdapter adapter;

    IqdbTouchListener(IqdbBannerPagerAdapter iqdbBannerPagerAdapter) {
        this.adapter = iqdbBannerPagerAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // cancel the pending slide task once the user touches the pager
        if (adapter.screen.slideHandler != null)
            adapter.screen.slideHandler.removeCallbacks(adapter.screen.slideTask);
        // Returning false means the event is not consumed, so swiping still works.
        return false;
    }
}
