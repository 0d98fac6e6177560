/*
 * Called through posted runnables once an open or close animation finishes.
 */
package com.obrora.slidingdrawer.library.core.app.drawer;

public interface DrawerCallbacks {
	public void onDrawerOpened();
	public void onDrawerClosed();
}
