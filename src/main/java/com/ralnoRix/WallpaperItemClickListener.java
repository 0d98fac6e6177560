package com.ralnoRix;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a grid tap to the screen's full-screen pager, at the tapped position.
 */
class WallpaperItemClickListener implements AdapterView.OnItemClickListener {

	final Nowplaying_wallpapers activity;

	WallpaperItemClickListener(Nowplaying_wallpapers activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.openImagePager(position);
	}

}
