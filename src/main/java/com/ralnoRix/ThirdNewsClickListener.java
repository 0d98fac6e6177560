/*
 * Opens NewsDetailsActivity with slot22 of the third newsItems entry as "url"; newsItems must hold
 * at least three entries.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class ThirdNewsClickListener implements View.OnClickListener {
	final HomeScreen screen;

	ThirdNewsClickListener(HomeScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		Intent intentPass = new Intent(screen,
				NewsDetailsActivity.class);
		intentPass.putExtra("url", screen.newsItems.get(2)
				.getSlot22());
		screen.startActivity(intentPass);
	}

}
