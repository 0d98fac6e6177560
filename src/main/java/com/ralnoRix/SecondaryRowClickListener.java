/*
 * Launches the gallery detail activity for the image behind a tapped row position and copies two
 * fields of the chosen actressImages entry into the intent. Positions 0 to 16 select indices 1, 4,
 * 7 and so on up to 49. Each index is one past the entry the primary row listener picks for the
 * same position.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class SecondaryRowClickListener implements View.OnClickListener {

	final GalleryActressesPagerAdapter owner;
	private final int position;

	SecondaryRowClickListener(GalleryActressesPagerAdapter owner,int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Positions outside 0 to 16 leave this at 0, so the first entry is opened.
		int imagelocation = 0;
		
		// Each branch computes position * 3 + 1, e.g. position 5 selects entry 16.
		if (position == 0) {
			imagelocation = 1;
		} else if (position == 1) {
			imagelocation = 4;
		} else if (position == 2) {
			imagelocation = 7;
		} else if (position == 3) {
			imagelocation = 10;
		} else if (position == 4) {
			imagelocation = 13;
		} else if (position == 5) {
			imagelocation = 16;
		} else if (position == 6) {
			imagelocation = 19;
		} else if (position == 7) {
			imagelocation = 22;
		} else if (position == 8) {
			imagelocation = 25;
		} else if (position == 9) {
			imagelocation = 28;
		} else if (position == 10) {
			imagelocation = 31;
		} else if (position == 11) {
			imagelocation = 34;
		} else if (position == 12) {
			imagelocation = 37;
		} else if (position == 13) {
			imagelocation = 40;
		} else if (position == 14) {
			imagelocation = 43;
		} else if (position == 15) {
			imagelocation = 46;
		} else if (position == 16) {
			imagelocation = 49;
		}

		Intent i = new Intent(owner.activity, GalleryDetails_Activity.class);

		// which image to start viewpager on
		i.putExtra("url", owner.activity.actressImages.get(imagelocation)
				.getSlot3());
		// The getSlot3 value travels as "url" and the getSlot2 value as "viewpager_Image_name",
		// both taken from the selected entry.
		i.putExtra("viewpager_Image_name", owner.activity.actressImages.get(imagelocation)
				.getSlot2());

		// launch activity and show new image
		owner.activity.startActivity(i);
	}
}
