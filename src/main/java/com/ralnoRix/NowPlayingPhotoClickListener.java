package com.ralnoRix;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the full-screen photo pager at the tapped page. The position is fixed when the page is
 * built.
 */
class NowPlayingPhotoClickListener implements OnClickListener {
	final NowPlayingPhotoPagerAdapter adapter;

	private final int position;

	NowPlayingPhotoClickListener(NowPlayingPhotoPagerAdapter trailerPagerAdapter, int position) {
		this.adapter = trailerPagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.details.openPhotoPager(position);
	}

}
