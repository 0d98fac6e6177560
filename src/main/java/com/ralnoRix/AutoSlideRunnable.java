package com.ralnoRix;

/**
 * Advances the photo carousel one page, wrapping after the last photo, and reposts itself every
 * 4000 ms.
 */
class AutoSlideRunnable implements Runnable {
	final Now_Playing_Movie_Details details;

	AutoSlideRunnable(Now_Playing_Movie_Details now_Playing_Movie_Details) {
		this.details = now_Playing_Movie_Details;
	}

	@Override
	public void run() {
		if (details.photoIndex >= details.photoUrls.size() - 1) {
			details.photoIndex = 0;
		} else {
			details.photoIndex++;
		}
		details.photoPager.setCurrentItem(details.photoIndex, true);
		details.photoHandler.postDelayed(details.photoSlideshowTask, 4000);
	}
}
