package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class GalleryNavClickListener implements OnClickListener {

	final GalleryActressesPagerAdapter owner;
	private final int index;
	
	GalleryNavClickListener( GalleryActressesPagerAdapter owner, int index) {
		this.owner = owner;
		this.index = index;
	}
	
	@Override
	public void onClick(View v) {
		// maps the page index to its entry in actressImages
		int arrayIndex = 0;

		// Each page steps three entries: arrayIndex = 3 * index + 2, so page 4 gives 14. An index
		// outside 0 to 16 keeps arrayIndex 0.
		if (index == 0) {
			arrayIndex = 2;
		} else if (index == 1) {
			arrayIndex = 5;
		} else if (index == 2) {
			arrayIndex = 8;
		} else if (index == 3) {
			arrayIndex = 11;
		} else if (index == 4) {
			arrayIndex = 14;
		} else if (index == 5) {
			arrayIndex = 17;
		} else if (index == 6) {
			arrayIndex = 20;
		} else if (index == 7) {
			arrayIndex = 23;
		} else if (index == 8) {
			arrayIndex = 26;
		} else if (index == 9) {
			arrayIndex = 29;
		} else if (index == 10) {
			arrayIndex = 32;
		} else if (index == 11) {
			arrayIndex = 35;
		} else if (index == 12) {
			arrayIndex = 38;
		} else if (index == 13) {
			arrayIndex = 41;
		} else if (index == 14) {
			arrayIndex = 44;
		} else if (index == 15) {
			arrayIndex = 47;
		} else if (index == 16) {
			arrayIndex = 50;
		}

		// Page 16 reads entry 50, so actressImages needs at least 51 items when all pages are shown.
		Intent detailsView = new Intent(owner.activity,
				GalleryDetails_Activity.class);

		// Both extras come from the same item: slot 3 is the url and slot 2 is the name.
		detailsView.putExtra(
				"url",
				owner.activity.actressImages.get(arrayIndex)
						.getSlot3());
		detailsView.putExtra(
				"viewpager_Image_name",
				owner.activity.actressImages.get(arrayIndex)
						.getSlot2());

		owner.activity.startActivity(detailsView);
	}

}
