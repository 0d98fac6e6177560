package com.ralnoRix;

/**
 * Moves the now-playing pager one page on and schedules the next step.
 */
class FeaturedAutoSlide implements Runnable {

	final Movies_Activity activity;

	FeaturedAutoSlide(Movies_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// slideIndex cycles 0, 1, 2, 3, 4, 0, which gives five positions.
		if (activity.slideIndex >= 4) {
			activity.slideIndex = 0;
		} else {
			activity.slideIndex = activity.slideIndex + 1;
		}

		activity.nowPlayingPager.setCurrentItem(activity.slideIndex, true);
		activity.slideHandler.postDelayed(activity.slideRunnable, 7000);
	}
}
