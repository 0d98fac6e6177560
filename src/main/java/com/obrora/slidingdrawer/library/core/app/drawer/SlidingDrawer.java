package com.obrora.slidingdrawer.library.core.app.drawer;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.obrora.slidingdrawer.library.core.app.DrawableIds;

/**
 * Takes the window's first child or the content view out of its parent, holds it above an inflated
 * drawer view, and slides it right by offset pixels to show the drawer.
 */
public class SlidingDrawer extends FrameLayout {

	ViewGroup drawerView;
	ViewGroup slidingView;
	private ViewGroup slidingParent;

	DrawerCallbacks drawerCallbacks;
	private Runnable openRunnable;
	private Runnable closeRunnable;
	private int drawerMaxWidth;
	private boolean attached;
	private int slideTarget;
	private int decorContentBackgroundColor;
	private ViewGroup decorContentParent;
	private ViewGroup decorContent;
	private ViewGroup decorParent;
	private ViewGroup decorView;
	private ViewGroup contentView;
	private VelocityTracker velocityTracker;
	private int touchTargetWidth;
	private Drawable shadowDrawable;
	
	Handler handler;
	Scroller scroller;
	
	/**
	 * Current shift of slidingView in pixels: 0 when closed. It must always equal the total passed
	 * to offsetLeftAndRight.
	 */
	int offset;
	/**
	 * Set only in onLayout, so it is 0 until the first layout and an earlier open slides nowhere.
	 */
	private int maxOffset;

	/**
	 * Written by OpenRunnable and CloseRunnable too, which is why these are package-private.
	 */
	boolean opened;
	boolean animating;
	
	private int lastX;
	private int lastY;
	private int downX;
	private int downY;
	private boolean dragging;
	private boolean drawerEnabled;

	/**
	 * Construct a new SlidingDrawer instance.
	 */
	public SlidingDrawer(Activity activity, int drawerXmlViewId) {
		super(activity);
		
		attached = false;
		drawerEnabled = true;
		opened = false;
		animating = false;
		dragging = false;
		decorContentBackgroundColor = Color.TRANSPARENT;
		offset = 0;
		// Pixels, used only as the drawer's layout width inside attach.
		drawerMaxWidth = 700;
		// 48 dp in pixels, e.g. 96 px at density 2.0.
		touchTargetWidth = Math.round(TypedValue.
				applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, activity.getResources().getDisplayMetrics()));
		shadowDrawable = getResources().getDrawable(DrawableIds.decor_shadow);
		
		handler = new Handler();
		scroller = new Scroller(activity, new EaseOutInterpolator());

		// Slide the whole window content by default.
		slideTarget = 1;

		decorView = (ViewGroup) activity.getWindow().getDecorView();

		decorContent = (ViewGroup) decorView.getChildAt(0);
		decorParent = (ViewGroup) decorContent.getParent();

		contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
		decorContentParent = (ViewGroup) contentView.getParent();
		
		// Inflated with no parent; attach supplies its layout params.
		drawerView = (ViewGroup) LayoutInflater.from(activity).inflate(drawerXmlViewId, null);
		drawerView.setVisibility(View.INVISIBLE);
		
		// Must run last, since attach reads decorView, drawerView and slideTarget set above.
		attach();
	}
	
	/**
	 * Attach ourself at app start (one time), and when the user changes the slide target.
	 */
	public void attach() {
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		
		if (decorView != null) {
			// Remove ourselves from wherever we are temporarily.
			if (drawerView != null) {
				removeView(drawerView);
			}
			// Put the previously slid view back in its old parent and clear what attach set on it.
			if (slidingView != null) {
				removeView(slidingView);
				slidingParent.addView(slidingView);
				slidingView.setOnClickListener(null);
				slidingView.setBackgroundColor(Color.TRANSPARENT);
			}
			// On the first call this view has no parent yet, so there is nothing to remove.
			if (attached) {
				slidingParent.removeView(this);
			}

			// Attach ourselves in our new home: 0 slides the content view, 1 the window content.
			if (slideTarget == 0) {
				slidingView = contentView;
				slidingParent = decorContentParent;
			} else if (slideTarget == 1) {
				slidingView = decorContent;
				slidingParent = decorParent;
			} else {
				throw new IllegalArgumentException("Slide target must be one of "+
						"SLIDE_TARGET_CONTENT or SLIDE_TARGET_WINDOW.");
			}
			
			((ViewGroup) slidingView.getParent()).removeView(slidingView);
			
			// Drawer is added first so the slid view is drawn on top of it.
			addView(drawerView, new ViewGroup.LayoutParams(drawerMaxWidth, ViewGroup.LayoutParams.MATCH_PARENT));
			addView(slidingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			
			// This view takes the slid view's place in that parent.
			slidingParent.addView(this);
			
			attached = true;
			
			slidingView.setBackgroundColor(decorContentBackgroundColor);

			// Shadow sits just left of the slid view's edge, touchTargetWidth / 6 wide, e.g. 96 /
			// 6 = 16 px.
			shadowDrawable.setBounds(-touchTargetWidth / 6, 0, 0, metrics.heightPixels);
			// A click listener makes the slid view clickable, so taps on it stop there instead of
			// reaching the drawer below.
			slidingView.setOnClickListener(new ConsumeClickListener(this));
		}
	}

	/**
	 * Toggle the sliding drawer.
	 * @param shouldAnimate Whether to animate the transition.
	 */
	public void toggle(boolean shouldAnimate) {
		// opened only changes when an animation ends, so toggling mid-open opens again.
		if (opened) {
			closeDrawer(shouldAnimate);
		} else {
			openDrawer(shouldAnimate);
		}
	}
	
	/**
	 * Toggle the sliding drawer and make the transition. 
	 */
	public void toggleWithAnimation() {
		toggle(true);
	}
	
	/**
	 * Open the sliding drawer.
	 * @param shouldAnimate Whether to animate the transition.
	 */
	public void openDrawer(boolean shouldAnimate) {
		
		// Stop any pending frame so only one runnable drives the scroller.
		if (animating) {
			handler.removeCallbacks(closeRunnable);
			handler.removeCallbacks(openRunnable);
		}

		// A running animation, a close included, gives way to opening from the current offset.
		if (!opened || animating) {
			drawerView.setVisibility(View.VISIBLE);
			animating = true;
			
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			int width = metrics.widthPixels;
			
			// Keeps touchTargetWidth of the slid view on screen, e.g. 1080 - 96 = 984 when
			// maxOffset is 1000.
			if (maxOffset > width - touchTargetWidth) {
				// Duration 0 lands on the target in the first frame.
				scroller.startScroll(offset, 0, width - touchTargetWidth - offset, 0, shouldAnimate ? 800 : 0);
			} else {
				scroller.startScroll(offset, 0, maxOffset - offset, 0, shouldAnimate ? 800 : 0);
			}
			
			// A fresh runnable per call, so the removeCallbacks above matches the one posted.
			openRunnable = new OpenRunnable(this);
			
			handler.post(openRunnable);
		}
	}
	
	/**
	 * Open the sliding drawer with an animation.
	 */
	public void openAnimated() {
		openDrawer(true);
	}

	/**
	 * Close the sliding drawer.
	 * @param shouldAnimate Whether to animate the transition.
	 */
	public void closeDrawer(boolean shouldAnimate) {
		
		// A running animation is cut off and reversed; closing an idle closed drawer does nothing.
		if (animating) {
			handler.removeCallbacks(closeRunnable);
			handler.removeCallbacks(openRunnable);
		} else if (!opened) {
			return;
		}
		
		animating = true;
		
		// Scrolls from the current offset, so a half-open drawer also closes smoothly.
		scroller.startScroll(offset, 0, 0 - offset, 0, shouldAnimate ? 800 : 0);

		closeRunnable = new CloseRunnable(this);
		
		handler.post(closeRunnable);
	}
	
	/**
	 * Close the sliding drawer with an animation.
	 */
	public void closeAnimated() {
		closeDrawer(true);
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// The translate moves the shadow's left-of-zero bounds to the slid view's left edge.
		if (opened || animating) {
			canvas.save();
	        canvas.translate(offset, 0);
			shadowDrawable.draw(canvas);
	        canvas.restore();
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		Rect frame = new Rect();
		// frame.top is where the visible window area starts; with the window as target the drawer
		// begins below it.
		decorView.getWindowVisibleDisplayFrame(frame);

		if (slideTarget == 1) {
			drawerView.layout(left, top + frame.top, right, bottom);
			// Keeps the current left edge so an open drawer stays open across layouts.
			slidingView.layout(slidingView.getLeft(), slidingView.getTop(), slidingView.getLeft() + right, bottom);
		} else {
			drawerView.layout(left, 0, right, bottom);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				slidingView.layout(slidingView.getLeft(), 0, slidingView.getLeft() + right, bottom);
			} else {
				slidingView.layout(slidingView.getLeft(), top, slidingView.getLeft() + right, bottom);
			}
		}
		
		// Keep a strip of the sliding view visible when the drawer would cover it fully.
		maxOffset = drawerView.getMeasuredWidth();
		// e.g. right 1080, touch target 96, measured width 1000 is above 984, so padding is 96 and
		// maxOffset becomes 904.
		if (maxOffset > right - touchTargetWidth) {
			drawerView.setPadding(0, 0, touchTargetWidth, 0);
			maxOffset -= touchTargetWidth;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		
		boolean result = false;

		ViewConfiguration configuration = ViewConfiguration.get(getContext());
		
		// A closed drawer only starts a drag inside this left strip, e.g. 60 px at density 2.0.
		float edge = TypedValue.
				applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
		
		if (drawerEnabled) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				// Adding 0.5 rounds the non-negative coordinate to the nearest pixel.
				downX = lastX = (int) (ev.getX() + 0.5f);
				downY = lastY = (int) (ev.getY() + 0.5f);

				// Drags start at the left edge when closed, or right of the drawer when open.
				if (downX < edge && !opened) {
					dragging = true;
				} else 	if (downX > maxOffset && opened) {
					dragging = true;
				} 

				if (animating && downX > offset) {
					// Intercept presses on the sliding view while it animates.
					result = true;
				}
				break;
			}
				
			case MotionEvent.ACTION_MOVE: {
				if (dragging) {
					if (!opened && (ev.getX() < lastX || ev.getX() < downX)) {
						// Move is going toward the edge.
						dragging = false;
					} else {
						lastX = (int) (ev.getX() + 0.5f);
						lastY = (int) (ev.getY() + 0.5f);
						
						// Intercept only after the finger passes touch slop from the down point,
						// so taps reach children; e.g. dx 12 and dy 5 make 13.
						result = Math.hypot(lastX - downX, lastY - downY) > configuration.getScaledTouchSlop();
					}
				}
				break;
			}
				
			case MotionEvent.ACTION_UP: {
				dragging = false;
				if (downX > maxOffset && opened) {
					// Touch up in the overlayed portion of the drawer means 
					// you want to close it.
					closeAnimated();
					// -1 marks that no gesture is in progress.
					downX = downY = lastX = lastY = -1;
					result = true;
				} else {
					downX = downY = lastX = lastY = -1;
				}
				break;
			}
			}
		}
		
		return result;
	}
	

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = true;

		ViewConfiguration configuration = ViewConfiguration.get(getContext());
		
		// Delta from the previous event, which may have been seen in onInterceptTouchEvent.
		int dx = (int) (event.getX() + 0.5f) - lastX;
		int dy = (int) (event.getY() + 0.5f) - lastY;
		
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		
		lastX = (int) (event.getX() + 0.5f);
		lastY = (int) (event.getY() + 0.5f);

		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE: {
			drawerView.setVisibility(View.VISIBLE);
			animating = true;
			// Offset is clamped to 0..maxOffset and snaps to a limit once, then further moves past
			// it are ignored.
			if (offset + dx > maxOffset) {
				if (offset != maxOffset) {
					opened = true;
					slidingView.offsetLeftAndRight(maxOffset-offset);
					offset = maxOffset;
					invalidate();
				}
			} else if (offset + dx < 0) {
				if (offset != 0) {
					opened = false;
					// Shifting by -getLeft puts the left edge back at 0.
					slidingView.offsetLeftAndRight(0 - slidingView.getLeft());
					offset = 0;
					invalidate();
				}
			} else {
				slidingView.offsetLeftAndRight(dx);
				offset = offset + dx;
				invalidate();
			}
			break;
		}
		case MotionEvent.ACTION_UP: {
			dragging = false;
			animating = false;
			// Velocity in pixels per second.
			velocityTracker.computeCurrentVelocity(1000);
			// A fling right opens and a fling left closes. opened is flipped first so openDrawer
			// and closeDrawer do not return early.
			if (Math.abs(velocityTracker.getXVelocity()) > configuration.getScaledMinimumFlingVelocity()) {
				if (velocityTracker.getXVelocity() > 0) {
					opened = false;
					openAnimated();
				} else {
					opened = true;
					closeAnimated();
				}
			} else {
				// A slow release opens past half the drawer's travel, e.g. offset 400 against 350
				// for a 700 px drawer.
				if (offset > maxOffset / 2f) {
					opened = false;
					openAnimated();
				} else {
					opened = true;
					closeAnimated();
				}
			}
			break;
		}
		default:
			// ACTION_DOWN and every other action report the event as not handled.
			result = false;
		}

		return result;

	}

	/**
	 * Define the background color of the content area that appears under the drawer view at 
	 * maximum pan.
	 * @param decorContentBackgroundColor Background color behind the content area.
	 */
	public void setDecorContentBackgroundColor(int decorContentBackgroundColor) {
		// Applied only on the next attach.
		this.decorContentBackgroundColor = decorContentBackgroundColor;
	}

	public int getDecorContentBackgroundColor() {
		return decorContentBackgroundColor;
	}

	/**
	 * Define a callback for drawer open/close events.
	 * @param drawerCallbacks A callback module.
	 */
	public void setDrawerCallbacks(DrawerCallbacks drawerCallbacks) {
		this.drawerCallbacks = drawerCallbacks;
	}
	
	public DrawerCallbacks getDrawerCallbacks() {
		return drawerCallbacks;
	}
	
	/**
	 * Enable/disable the drawer.
	 * @param drawerEnabled Define whether the drawer should accept touch events.
	 */
	public void setDrawerEnabled(boolean drawerEnabled) {
		// Only gates interception; onTouchEvent does not check it.
		this.drawerEnabled = drawerEnabled;
	}
	
	/**
	 * Define the maximum width of the drawer.
	 * @param drawerMaxWidth The max width of the drawer.
	 */
	public void setDrawerMaxWidth(int drawerMaxWidth) {
		// Applied only on the next attach.
		this.drawerMaxWidth = drawerMaxWidth;
	}
	
	public int getDrawerMaxWidth() {
		return drawerMaxWidth;
	}
	
	/**
	 * Whether the drawer is opened (fully pulled out) or not.
	 * @return true/false depending on the drawer state.
	 */
	public boolean isOpened() {
		// Stays false during an opening animation until its last frame.
		return opened;
	}

	/**
	 * Define when the drawer touch target begins.
	 * @param touchTargetWidth The target width in pixels.
	 */
	public void setTouchTargetWidth(int touchTargetWidth) {
		// Read by layout and opening at once, but the shadow bounds only change on the next
		// attach.
		this.touchTargetWidth = touchTargetWidth;
	}
	
	public int getTouchTargetWidth() {
		return touchTargetWidth;
	}

	/**
	 * Define the context to slide on: 0 for the content view or 1 for the window.
	 * @param slideTarget The context to slide on.
	 */
	public void setSlideTarget(int slideTarget) {
		// attach runs only on a change. A value other than 0 or 1 is stored and then makes attach
		// throw.
		if (this.slideTarget != slideTarget) {
			this.slideTarget = slideTarget;
			attach();
		}
	}
	
	public int getSlideTarget() {
		return slideTarget;
	}
}
