package com.ralnoRix;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the full-screen wallpaper pager at the tapped page. The position is fixed when the page is
 * built.
 */
class NowPlayingWallpaperClickListener implements OnClickListener {
	final NowPlayingWallpaperPagerAdapter adapter;

	private final int position;

	NowPlayingWallpaperClickListener(NowPlayingWallpaperPagerAdapter wallpaperPagerAdapter2, int position) {
		this.adapter = wallpaperPagerAdapter2;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.details.openWallpaperPager(position);
	}

}
