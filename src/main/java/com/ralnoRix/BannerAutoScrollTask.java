package com.ralnoRix;

/**
 * Advances the photo carousel one page, wrapping after the last photo, and reposts itself every
 * 4000 ms.
 */
class BannerAutoScrollTask implements Runnable {
	final Movies_Coming_Soon activity;

	BannerAutoScrollTask(Movies_Coming_Soon movies_Coming_Soon) {
		this.activity = movies_Coming_Soon;
	}

	@Override
	public void run() {
		if (activity.slideIndex >= activity.photoItems.size() - 1) {
			activity.slideIndex = 0;
		} else {
			activity.slideIndex++;
		}
		activity.photoPager.setCurrentItem(activity.slideIndex, true);
		activity.slideHandler.postDelayed(activity.slideRunnable, 4000);
	}
}
