package com.ralnoRix;

/**
 * Moves the trending pager one page on and schedules the next step.
 */
class FirstPagerAutoSlideRunnable implements Runnable {

	final Interval_Activity activity;

	FirstPagerAutoSlideRunnable(Interval_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// trendingIndex cycles 0, 1, 2, 3, 4, 0, which gives five positions.
		if (activity.trendingIndex >= 4) {
			activity.trendingIndex = 0;
		} else {
			activity.trendingIndex = activity.trendingIndex + 1;
		}

		activity.trendingPager.setCurrentItem(activity.trendingIndex, true);
		activity.slideHandler.postDelayed(activity.slideRunnable, 7000);
	}
}
