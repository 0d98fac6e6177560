/*
 * Cancels any pending scrollRunnable posts on the activity's handler when the user touches the
 * view.
 */
package com.ralnoRix;

import android.view.MotionEvent;
import android.view.View;

class ListTouchListener implements View.OnTouchListener {

	final IqdbPagerAdapter owner;

	ListTouchListener(IqdbPagerAdapter adapter) {
		owner = adapter;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The handler may not exist yet, hence the null check.
		if (owner.activity.handler != null) {
			owner.activity.handler.removeCallbacks(owner.activity.scrollRunnable);
		}
		// Returning false lets the touch go on to normal handling.
		return false;
	}
}
