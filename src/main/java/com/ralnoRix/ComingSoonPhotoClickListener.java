package com.ralnoRix;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the full-screen photo pager at the tapped page. The position is fixed when the page is
 * built.
 */
class ComingSoonPhotoClickListener implements OnClickListener {
	final ComingSoonBannerPagerAdapter adapter;

	private final int position;

	ComingSoonPhotoClickListener(ComingSoonBannerPagerAdapter comingSoonBannerPagerAdapter,
			int position) {
		this.adapter = comingSoonBannerPagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.openPhotoPager(position);
	}

}
