package com.ralnoRix;

/**
 * Advances the wallpaper carousel one page, wrapping after the last wallpaper, and reposts itself
 * every 6000 ms.
 */
class ComingSoonWallpaperAutoScrollTask implements Runnable {
	final Movies_Coming_Soon activity;

	ComingSoonWallpaperAutoScrollTask(Movies_Coming_Soon movies_Coming_Soon) {
		this.activity = movies_Coming_Soon;
	}

	@Override
	public void run() {
		if (activity.secondIndex >= activity.wallpaperItems.size() - 1) {
			activity.secondIndex = 0;
		} else {
			activity.secondIndex++;
		}
		activity.wallpaperPager.setCurrentItem(activity.secondIndex, true);
		activity.secondHandler.postDelayed(activity.secondRunnable, 6000);
	}
}
