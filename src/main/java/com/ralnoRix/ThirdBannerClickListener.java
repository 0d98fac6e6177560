package com.ralnoRix;

import android.content.Intent;
import android.view.View;

/**
 * Opens Hidden_banner_details with slot14 of the third hidden-treasure item as "url". hiddenTreasureItems
 * must hold at least three entries.
 */
class ThirdBannerClickListener implements View.OnClickListener {
	final HomeScreen screen;

	ThirdBannerClickListener(HomeScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		Intent intentPass = new Intent(screen,
				Hidden_banner_details.class);
		intentPass.putExtra("url", screen.hiddenTreasureItems.get(2)
				.getSlot14());
		screen.startActivity(intentPass);
	}

}
