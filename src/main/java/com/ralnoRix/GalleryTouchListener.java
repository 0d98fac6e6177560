package com.ralnoRix;

import android.view.MotionEvent;
import android.view.View;

class GalleryTouchListener implements View.OnTouchListener {

	final GalleryLoadTask task;

    GalleryTouchListener(GalleryLoadTask galleryLoadTask) {

        this.task = galleryLoadTask;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Keep the parent from intercepting swipes on the banner pager
        task.activity.bannerPager.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed, so the pager still handles the swipe
        // itself.
        return false;
    }
}
