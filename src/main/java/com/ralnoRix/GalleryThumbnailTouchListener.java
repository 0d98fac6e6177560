/*
 * Removes the activity's pending autoScrollTask from scrollHandler each time the banner pager is
 * touched.
 */
package com.ralnoRix;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class GalleryThumbnailTouchListener implements OnTouchListener {

	final GalleryThumbnailPagerAdapter adapter;
	
	GalleryThumbnailTouchListener( GalleryThumbnailPagerAdapter pager ) {
		adapter = pager;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The null check lets touches arrive before a scrollHandler exists.
		if (adapter.activity.scrollHandler != null){
		    adapter.activity.scrollHandler.removeCallbacks(adapter.activity.autoScrollTask);}
		  // Returning false leaves the event unconsumed, so the pager still handles the swipe.
		  return false;		
	}

	
}
