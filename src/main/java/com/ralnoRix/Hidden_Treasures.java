/*
 * Sets up the screen and its side drawer in onCreate and routes all three tiles through one
 * onClick by view id. The drawer field is shared by onBackPressed and onPrepareOptionsMenu, which
 * rely on onCreate having set it.
 */
package com.ralnoRix;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import com.bralara.drawer.SideMenuSetup;
import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;
import com.utils.BaseActivity;

/**
 * Side-menu screen (index 6) and the entry to the three hidden-treasure sections. Each section's
 * Back goes to HomeScreen, so this screen finishes once a section is open.
 */
public class Hidden_Treasures extends BaseActivity implements View.OnClickListener {

	SlidingDrawer drawer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hidden_treasures);
		drawer = SideMenuSetup.createSideMenu(Hidden_Treasures.this, 6);

		findViewById(R.id.hidden_did_u_know).setOnClickListener(this);
		findViewById(R.id.hidden_history_repeats).setOnClickListener(this);
		findViewById(R.id.hidden_intresting_facts).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		Intent section;
		// Any id other than the first two opens the interesting-facts section; only the three
		// tiles register this listener.
		switch (view.getId()) {
		case R.id.hidden_did_u_know:
			section = new Intent(this, Hidden_Did_u_Knw_Activity.class);
			break;
		case R.id.hidden_history_repeats:
			section = new Intent(this, Hidden_History_Repeats_Activity.class);
			break;
		default:
			section = new Intent(this, Hidden_Intresting_Facts_Activity.class);
			break;
		}
		startActivity(section);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open drawer and stays on this screen.
		if (drawer.isOpened()) {
			drawer.closeAnimated();
		} else {
			Intent home = new Intent(this, HomeScreen.class);
			// CLEAR_TOP finishes the activities above an existing HomeScreen in the task instead
			// of stacking another one over them.
			home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(home);
			overridePendingTransition(R.anim.left_to_right1, R.anim.right_to_left1);
			super.finish();
		}
	}

	// Opening and closing the menu through the hardware key
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		drawer.toggleWithAnimation();
		// Returning false keeps the options menu from appearing, so the key only toggles the
		// drawer.
		return false;
	}
}
