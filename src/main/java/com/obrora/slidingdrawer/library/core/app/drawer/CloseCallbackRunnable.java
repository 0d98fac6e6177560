/*
 * Posted by the closing animation after its last frame, and then only when a callback object was
 * set.
 */
package com.obrora.slidingdrawer.library.core.app.drawer;

class CloseCallbackRunnable implements Runnable {
		final CloseRunnable closeRunnable;

		CloseCallbackRunnable(CloseRunnable closeRunnable) {
			this.closeRunnable = closeRunnable;
		}
		
		public void run() {
			closeRunnable.drawer.drawerCallbacks.onDrawerClosed();
		}
	}
