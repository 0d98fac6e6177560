/*
 * Opens NewsDetailsActivity with slot22 of the first newsItems entry as "url"; newsItems must hold
 * at least one entry.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class FirstNewsClickListener implements View.OnClickListener {
	final HomeScreen screen;

	FirstNewsClickListener(HomeScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		Intent intentPass = new Intent(screen,
				NewsDetailsActivity.class);
		intentPass.putExtra("url", screen.newsItems.get(0)
				.getSlot22());
		screen.startActivity(intentPass);
	}

}
