/*
 * Remembers one photo page's position and, on click, asks the details activity to open its photo
 * pager at that position.
 */
package com.ralnoRix;

import android.view.View;
import android.view.View.OnClickListener;

class PhotoClickListener implements OnClickListener {
	final PhotoPagerAdapter adapter;

	PhotoClickListener(PhotoPagerAdapter photoPagerAdapter,
			int position) {
		this.adapter = photoPagerAdapter;
		this.position = position;
	}

	private final int position;

	@Override
	public void onClick(View v) {

		adapter.details.openPhotoPager(position);
	}

}
