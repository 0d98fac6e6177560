package com.ralnoRix;

import android.content.Intent;
import android.view.View;

/**
 * opens GalleryDetails_Activity with slot 3 of eventItems entry 1, so eventItems needs at least two
 * entries
 */
class OpenGalleryListener implements View.OnClickListener {
	final HomeScreen screen;

	OpenGalleryListener(HomeScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(screen,GalleryDetails_Activity.class);
		i.putExtra("url", screen.eventItems.get(1).getSlot3());
       
		screen.startActivity(i);
	}
}
