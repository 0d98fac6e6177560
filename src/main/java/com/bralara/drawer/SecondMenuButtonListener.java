package com.bralara.drawer;

import android.view.View;

import com.obrora.slidingdrawer.library.core.app.drawer.a_2;

/**
 * Calls b() on the given menu; it behaves the same as MenuButtonListener.
 */
class SecondMenuButtonListener implements View.OnClickListener {

	private final a_2 drawer;

	SecondMenuButtonListener(a_2 drawer) {
		this.drawer = drawer;
	}

	@Override
	public void onClick(View v) {
		drawer.b();

	}

}
