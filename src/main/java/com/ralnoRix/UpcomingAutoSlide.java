package com.ralnoRix;

/**
 * Moves the coming-soon pager one page on and schedules the next step.
 */
class UpcomingAutoSlide implements Runnable {

	final Movies_Activity activity;

	UpcomingAutoSlide(Movies_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// secondIndex cycles 0, 1, 2, 3, 4, 0, which gives five positions.
		if (activity.secondIndex >= 4) {
			activity.secondIndex = 0;
		} else {
			activity.secondIndex = activity.secondIndex + 1;
		}

		activity.comingSoonPager.setCurrentItem(activity.secondIndex, true);
		activity.secondHandler.postDelayed(activity.secondRunnable, 8000);
	}
}
