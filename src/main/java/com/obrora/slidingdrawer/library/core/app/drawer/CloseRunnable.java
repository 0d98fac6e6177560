/*
 * Drives one frame of the closing slide per run, reposting itself on the drawer's handler until
 * the scroller finishes.
 */
package com.obrora.slidingdrawer.library.core.app.drawer;

import android.view.View;

class CloseRunnable implements Runnable {
		final SlidingDrawer drawer;

		CloseRunnable(SlidingDrawer drawer) {
			this.drawer = drawer;
		}
		
		public void run() {
			boolean more = drawer.scroller.computeScrollOffset();
			// The view is moved by the change since the last frame, so offset 500 with current x
			// 420 shifts it by -80.
			drawer.slidingView.offsetLeftAndRight(drawer.scroller.getCurrX() - drawer.offset);
			drawer.offset = drawer.scroller.getCurrX();
			drawer.postInvalidate();
			// At the end the drawer is marked closed and hidden, and the callback goes out as a
			// separate post.
			if (!more) {
				drawer.animating = false;
				drawer.opened = false;
				drawer.drawerView.setVisibility(View.INVISIBLE);
				if (drawer.drawerCallbacks != null) {
					drawer.handler.post(new CloseCallbackRunnable(this));
				}
			} else {
				drawer.handler.post(this);
			}
		}
	}
