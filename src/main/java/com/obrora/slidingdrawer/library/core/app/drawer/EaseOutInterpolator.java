/*
 * Maps t to 1+(t-1)^5, so 0 gives 0, 0.5 gives 0.96875, and 1 gives 1.
 */
package com.obrora.slidingdrawer.library.core.app.drawer;

import android.view.animation.Interpolator;

public class EaseOutInterpolator implements Interpolator {
	public float getInterpolation(float input) {
		return (float) (1.0 + Math.pow((input - 1.0), 5));
	}
}
