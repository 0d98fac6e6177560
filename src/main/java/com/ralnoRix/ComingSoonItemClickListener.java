/*
 * Starts GalleryDetails_Activity for the tapped event and passes it one string under the "url"
 * extra.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralnoRix.model.TrioStringBox;

/**
 * Opens the tapped event's gallery, whose URL is slot3 of its TrioStringBox.
 */
class ComingSoonItemClickListener implements AdapterView.OnItemClickListener {
	final Movies_Coming_Soon activity;

	ComingSoonItemClickListener(Movies_Coming_Soon movies_Coming_Soon) {
		this.activity = movies_Coming_Soon;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, GalleryDetails_Activity.class);
		// position indexes activity.eventItems directly, so the events list must show those items
		// in the same order. ComingSoonLoadTask fills slot3 from each event's detailed_description
		// key.
		intent.putExtra("url", activity.eventItems.get(position).getSlot3());
		activity.startActivity(intent);
	}
}
