package com.bralara.drawer;

import android.view.View;

import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;

/**
 * Toggles the given menu; it behaves the same as SecondMenuButtonListener.
 */
class MenuButtonListener implements View.OnClickListener {

	private final SlidingDrawer drawer;

	MenuButtonListener(SlidingDrawer drawer) {
		this.drawer = drawer;
	}

	@Override
	public void onClick(View v) {
		drawer.toggleWithAnimation();

	}

}
