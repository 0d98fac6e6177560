/*
 * Posted by the opening animation after its last frame, and then only when a callback object was
 * set.
 */
package com.obrora.slidingdrawer.library.core.app.drawer;

class OpenCallbackRunnable implements Runnable {
		final OpenRunnable openRunnable;

		OpenCallbackRunnable(OpenRunnable openRunnable) {
			this.openRunnable = openRunnable;
		}

		public void run() {
			openRunnable.drawer.drawerCallbacks.onDrawerOpened();
		}
	}
