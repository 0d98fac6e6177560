package com.ralnoRix;

/**
 * Moves the short-films and video-songs pagers one page on and schedules the next step.
 */
class SecondPagerAutoSlideRunnable implements Runnable {

	final Interval_Activity activity;

	SecondPagerAutoSlideRunnable(Interval_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Each index cycles 0, 1, 2, 3, 4, 0, which gives five positions.
		if (activity.moreShortFilmsIndex >= 4) {
			activity.moreShortFilmsIndex = 0;
		} else {
			activity.moreShortFilmsIndex = activity.moreShortFilmsIndex + 1;
		}
		if (activity.videoSongsIndex >= 4) {
			activity.videoSongsIndex = 0;
		} else {
			activity.videoSongsIndex = activity.videoSongsIndex + 1;
		}

		activity.moreShortFilmsPager.setCurrentItem(activity.moreShortFilmsIndex, true);
		activity.videoSongsPager.setCurrentItem(activity.videoSongsIndex, true);
		activity.secondHandler.postDelayed(activity.secondRunnable, 8000);
	}
}
