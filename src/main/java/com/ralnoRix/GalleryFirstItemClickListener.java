package com.ralnoRix;

import android.content.Intent;
import android.view.View;

/**
 * Opens Gallery_Actress_Activity for the first image of a page, the item at index 3 × position.
 */
class GalleryFirstItemClickListener implements View.OnClickListener {

	final GalleryActorsPagerAdapter owner;
	private final int position;

	GalleryFirstItemClickListener(GalleryActorsPagerAdapter owner,int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		int index = 3 * position;

		Intent i = new Intent(owner.activity, Gallery_Actress_Activity.class);
		// Slot 7 is the gallery url of the item whose name and image the page shows.
		i.putExtra("url", owner.activity.actorImages.get(index).getSlot7());
		owner.activity.startActivity(i);
	}
}
