/*
 * Holds one wallpaper page's position and, on click, asks the details activity to open its
 * wallpaper pager starting at that position.
 */
package com.ralnoRix;

import android.view.View;
import android.view.View.OnClickListener;

class WallpaperClickListener implements OnClickListener {
	final WallpaperPagerAdapter adapter;

	WallpaperClickListener(WallpaperPagerAdapter wallpaperPagerAdapter,
			int position) {
		this.adapter = wallpaperPagerAdapter;
		this.position = position;
	}

	private final int position;

	@Override
	public void onClick(View v) {

		adapter.details.openWallpaperPager(position);
	}

}
