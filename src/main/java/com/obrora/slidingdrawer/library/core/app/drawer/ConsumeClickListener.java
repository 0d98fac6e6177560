/*
 * Its empty click handler still makes the sliding view clickable, so taps stop there.
 */
package com.obrora.slidingdrawer.library.core.app.drawer;

import android.view.View;

class ConsumeClickListener implements View.OnClickListener {
		final SlidingDrawer drawer;

		ConsumeClickListener(SlidingDrawer drawer) {
			this.drawer = drawer;
		}

		public void onClick(View view) {
		}
	}
