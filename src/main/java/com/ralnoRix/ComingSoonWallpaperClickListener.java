package com.ralnoRix;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the full-screen wallpaper pager at the tapped page. The position is fixed when the page is
 * built.
 */
class ComingSoonWallpaperClickListener implements OnClickListener {
	final ComingSoonWallpaperPagerAdapter adapter;

	private final int position;

	ComingSoonWallpaperClickListener(ComingSoonWallpaperPagerAdapter comingSoonTrailerPagerAdapter,
			int position) {
		this.adapter = comingSoonTrailerPagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.openWallpaperPager(position);
	}

}
