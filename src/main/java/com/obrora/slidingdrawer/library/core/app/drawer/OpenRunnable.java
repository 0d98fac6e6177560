/*
 * Drives one frame of the opening slide per run, reposting itself until the scroller finishes.
 */
package com.obrora.slidingdrawer.library.core.app.drawer;

class OpenRunnable implements Runnable {
		final SlidingDrawer drawer;

		OpenRunnable(SlidingDrawer drawer) {
			this.drawer = drawer;
		}
		public void run() {
			boolean more = drawer.scroller.computeScrollOffset();
			// The view is shifted by the difference between the scroller's x and offset, and
			// offset is then updated.
			drawer.slidingView.offsetLeftAndRight(drawer.scroller.getCurrX() - drawer.offset);
			drawer.offset = drawer.scroller.getCurrX();
			drawer.postInvalidate();
			// On finishing, the drawer is marked opened and the callback is posted.
			if (!more) {
				drawer.animating = false;
				drawer.opened = true;
				if (drawer.drawerCallbacks != null) {
					drawer.handler.post(new OpenCallbackRunnable(this));
				}
			} else {
				drawer.handler.post(this);
			}
		}
	}
