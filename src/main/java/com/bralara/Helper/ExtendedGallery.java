/*
 * Gallery that caps fling speed and can freeze user scrolling. setScrollingEnabled sets one lock
 * flag that onTouchEvent and onKeyDown both read. While it is locked, touches and left/right D-pad
 * keys are reported as handled without reaching Gallery, and other keys still pass through.
 */
package com.bralara.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class ExtendedGallery extends Gallery {

	private boolean scrollLocked = false;

	public ExtendedGallery(Context context) {
		super(context);
	}

	public ExtendedGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExtendedGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// Only horizontal speed is clamped: a fling at 3000 reaches Gallery as 1450, and one at
		// -2000 as -1450.
		if (velocityX > 1450) {
			velocityX = 1450;
		} else if (velocityX < -1450) {
			velocityX = -1450;
		}

		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returned = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			// Because of the short-circuit, super is never called while locked.
			returned = scrollLocked || super.onKeyDown(keyCode, event);
			break;
		default:
			returned = super.onKeyDown(keyCode, event);
		}
		return returned;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return scrollLocked || super.onTouchEvent(event);
	}

	public void setScrollingEnabled(boolean enabled) {
		scrollLocked = !enabled;
	}

}
