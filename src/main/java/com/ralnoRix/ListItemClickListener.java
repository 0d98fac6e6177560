/*
 * Opens IQDB_Evergreen_Details for the tapped page, passing the artist URL (slot 4) of the
 * everGreens entry at the stored position under the "url" extra.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class ListItemClickListener implements View.OnClickListener {

	/**
	 * Indexes activity.everGreens, so it must lie within that list's range.
	 */
	private final int position;
	final IqdbPagerAdapter owner;

	ListItemClickListener(IqdbPagerAdapter adapter, int itemPosition) {
		owner = adapter;
		position = itemPosition;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.activity,
				IQDB_Evergreen_Details.class);
		intent.putExtra("url",
				owner.activity.everGreens.get(position).getSlot4());
		owner.activity.startActivity(intent);
	}
}
