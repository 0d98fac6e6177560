/*
 * Moves two home-screen pagers together one page at a time, wrapping after index 4, and reposts
 * itself every 7 seconds.
 */
package com.ralnoRix;

class FirstCarouselAutoScrollTask implements Runnable {

	final HomeScreen screen;

	FirstCarouselAutoScrollTask(HomeScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// The index cycles 0, 1, 2, 3, 4, then back to 0.
		if (screen.itemCount >= 4) {
			screen.itemCount = 0;

		} else {
			screen.itemCount = screen.itemCount + 1;
		}

		screen.bannerPager.setCurrentItem(screen.itemCount, true);
		screen.iqdbPager.setCurrentItem(screen.itemCount, true);
		// Reposting screen.slideTask after 7000 ms keeps the cycle running.
		screen.slideHandler.postDelayed(screen.slideTask, 7000);
	}

}
