package com.ralnoRix;

import android.content.Intent;
import android.view.View;

/**
 * Opens GalleryDetails_Activity with slot3 of the first eventItems entry, whichever view is
 * clicked. eventItems must not be empty.
 */
class GalleryItemClickListener implements View.OnClickListener {
	final HomeScreen screen;
	
	GalleryItemClickListener(HomeScreen screen){
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		Intent intentPass = new Intent(screen,
				GalleryDetails_Activity.class);
		intentPass.putExtra("url", screen.eventItems.get(0)
				.getSlot3());
		screen.startActivity(intentPass);
	}

}
