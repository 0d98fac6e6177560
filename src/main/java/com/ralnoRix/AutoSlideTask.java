package com.ralnoRix;

/**
 * Advances the wallpaper carousel one page, wrapping after the last wallpaper, and reposts itself
 * every 6000 ms.
 */
class AutoSlideTask implements Runnable {
	final Now_Playing_Movie_Details details;

	AutoSlideTask(Now_Playing_Movie_Details now_Playing_Movie_Details) {
		this.details = now_Playing_Movie_Details;
	}

	@Override
	public void run() {
		if (details.wallpaperIndex >= details.wallpaperUrls.size() - 1) {
			details.wallpaperIndex = 0;
		} else {
			details.wallpaperIndex++;
		}
		details.wallpaperPager.setCurrentItem(details.wallpaperIndex, true);
		details.wallpaperHandler.postDelayed(details.wallpaperSlideshowTask, 6000);
	}
}
