/*
 * Moves the nowPlaying and video pagers together one page at a time, wrapping after index 4, and
 * reposts itself every 8 seconds.
 */
package com.ralnoRix;

class SecondCarouselAutoScrollTask implements Runnable {

	final HomeScreen screen;

	SecondCarouselAutoScrollTask(HomeScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// currentPage cycles 0, 1, 2, 3, 4, then back to 0.
		if (screen.currentPage >= 4) {
			screen.currentPage = 0;

		} else {
			screen.currentPage = screen.currentPage + 1;
		}

		screen.nowPlayingPager.setCurrentItem(screen.currentPage, true);
		screen.videoPager.setCurrentItem(screen.currentPage, true);
		// Reposting screen.pageTask after 8000 ms keeps the cycle going.
		screen.pageHandler.postDelayed(screen.pageTask, 8000);
	}

}
