/*
 * Opens the photo at this page's position through details.openPhoto when the page is tapped.
 */
package com.ralnoRix;

import android.view.View;

class BannerItemClickListener implements View.OnClickListener {
	final BannerPhotoPagerAdapter owner;

	BannerItemClickListener(
			BannerPhotoPagerAdapter adapter, int itemPosition) {
		owner = adapter;
		position = itemPosition;
	}

	@Override
	public void onClick(View view) {
		owner.details.openPhoto(position);
	}

	/**
	 * Fixed when the page is built; it must index the same list openPhoto uses.
	 */
	private final int position;

}
