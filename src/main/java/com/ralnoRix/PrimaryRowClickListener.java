/*
 * Opens the gallery detail screen for the image that a tapped row position refers to. Two fields
 * of that actressImages entry go to the new activity as intent extras. Positions 0 to 16 pick
 * every third entry, starting at index 0.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class PrimaryRowClickListener implements View.OnClickListener {

	final GalleryActressesPagerAdapter owner;
	private final int position;

	PrimaryRowClickListener(GalleryActressesPagerAdapter owner,int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Positions outside 0 to 16 match no branch and fall back to index 0.
		int imagelocation = 0;
		
		Intent i = new Intent(owner.activity, GalleryDetails_Activity.class);

		// Each branch equals position * 3, e.g. position 4 selects entry 12 and position 16
		// selects entry 48.
		if (position == 0) {
			imagelocation = 0;
		} else if (position == 1) {
			imagelocation = 3;
		} else if (position == 2) {
			imagelocation = 6;
		} else if (position == 3) {
			imagelocation = 9;
		} else if (position == 4) {
			imagelocation = 12;
		} else if (position == 5) {
			imagelocation = 15;
		} else if (position == 6) {
			imagelocation = 18;
		} else if (position == 7) {
			imagelocation = 21;
		} else if (position == 8) {
			imagelocation = 24;
		} else if (position == 9) {
			imagelocation = 27;
		} else if (position == 10) {
			imagelocation = 30;
		} else if (position == 11) {
			imagelocation = 33;
		} else if (position == 12) {
			imagelocation = 36;
		} else if (position == 13) {
			imagelocation = 39;
		} else if (position == 14) {
			imagelocation = 42;
		} else if (position == 15) {
			imagelocation = 45;
		} else if (position == 16) {
			imagelocation = 48;
		}

		// which image to start viewpager on
		i.putExtra("url", owner.activity.actressImages.get(imagelocation)
				.getSlot3());
		// The detail activity receives the getSlot3 value under "url" and the getSlot2 value under
		// "viewpager_Image_name", both read from the same entry.
		i.putExtra("viewpager_Image_name", owner.activity.actressImages.get(imagelocation)
				.getSlot2());

		// launch activity and show new image
		owner.activity.startActivity(i);
	}
}
