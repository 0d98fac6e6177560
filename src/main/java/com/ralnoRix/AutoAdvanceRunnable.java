/*
 * Advances the gallery banner pager one page per run, wrapping from position 4 back to 0, then
 * reposts the activity's autoScrollTask after 7000 ms.
 */
package com.ralnoRix;

class AutoAdvanceRunnable implements Runnable {
	final GalleryActivity activity;

	AutoAdvanceRunnable(GalleryActivity galleryActivity) {
		this.activity = galleryActivity;
	}

	@Override
	public void run() {
		if (activity.bannerPosition >= 4) {
			activity.bannerPosition = 0;
		} else {
			activity.bannerPosition++;
		}
		activity.bannerPager.setCurrentItem(activity.bannerPosition, true);
		activity.scrollHandler.postDelayed(activity.autoScrollTask, 7000);
	}
}
