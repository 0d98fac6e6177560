/*
 * Opens IQDB_Banner_Details for the profile at the page position fixed when the listener was
 * built, passing that profile's slot 4 value as the "url" extra.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class IqdbProfileClickListener implements View.OnClickListener {

	private final int position;
	final IqdbProfilePagerAdapter owner;

	IqdbProfileClickListener(IqdbProfilePagerAdapter adapter, int itemPosition) {
		owner = adapter;
		position = itemPosition;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.activity,
				IQDB_Banner_Details.class);
		intent.putExtra("url",
				owner.activity.profiles.get(position).getSlot4());
		owner.activity.startActivity(intent);
	}
}
