/*
 * ScrollView that takes a touch from its children only when its own ScrollView check agrees and
 * the gesture has been judged vertical. onInterceptTouchEvent resets the sums on ACTION_DOWN and
 * adds absolute x and y movement on each ACTION_MOVE. isVerticalGesture fixes the direction once
 * either sum passes the touch slop, and that choice holds until the next down.
 */
package com.bralara.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ScrollV extends ScrollView {

	private final int DIRECTION_VERTICAL = 0;
	private final int DIRECTION_HORIZONTAL = 1;
	private final int DIRECTION_UNDECIDED = -1;

	/**
	 * System touch slop in pixels: how far a finger must move before a gesture counts as a scroll.
	 */
	private final int touchSlop;

	// Private member variables
	private float lastX;
	private float lastY;
	private int direction;
	private float totalDeltaY;
	private float totalDeltaX;

	public ScrollV(Context context) {
		this(context, null);
	}

	public ScrollV(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ScrollV(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Calculate touch slop
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	private boolean isVerticalGesture() {

		// Until a sum passes the slop, the direction stays undecided and nothing is intercepted.
		// For example, with slop 8, sums of y=12 and x=5 settle on vertical for the rest of the
		// gesture.
		if ((totalDeltaY > touchSlop || totalDeltaX > touchSlop)
				&& direction == DIRECTION_UNDECIDED) {
			if (Math.abs(totalDeltaY) > Math.abs(totalDeltaX)) {
				direction = DIRECTION_VERTICAL;
			} else {
				direction = DIRECTION_HORIZONTAL;
			}
		}
		return direction == DIRECTION_VERTICAL;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			totalDeltaX = totalDeltaY = 0;
			lastX = event.getX();
			lastY = event.getY();
			direction = DIRECTION_UNDECIDED;
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			final float x = event.getX();
			final float y = event.getY();
			totalDeltaX += Math.abs(x - lastX);
			totalDeltaY += Math.abs(y - lastY);
			lastX = x;
			lastY = y;
			break;
		}
		}

		// super runs first on every event, so ScrollView keeps tracking the drag even while the
		// result is false.
		return (super.onInterceptTouchEvent(event) && isVerticalGesture());
	}
}
