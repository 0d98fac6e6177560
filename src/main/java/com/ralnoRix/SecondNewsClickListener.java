/*
 * Opens NewsDetailsActivity with slot22 of the second newsItems entry as "url"; newsItems must
 * hold at least two entries.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class SecondNewsClickListener implements View.OnClickListener {
	final HomeScreen screen;

	SecondNewsClickListener(HomeScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		Intent intentPass = new Intent(screen,
				NewsDetailsActivity.class);
		intentPass.putExtra("url", screen.newsItems.get(1)
				.getSlot22());
		screen.startActivity(intentPass);
	}

}
