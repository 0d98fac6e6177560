/*
 * Static about screen with a side menu and no search button. Back first closes the side menu if it
 * is open. Otherwise it asks, in a cancelable dialog, whether to quit.
 */
package com.ralnoRix;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bralara.drawer.SideMenuSetup;
import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;

public class Static_AboutUs extends Activity {

	/**
	 * Cancelable, so back or a tap outside closes the dialog without choosing. The OK and Cancel
	 * listeners each get this activity.
	 */
	void showExitDialog(String from) {
		AlertDialog.Builder aboutBuilder = new AlertDialog.Builder(
				Static_AboutUs.this);
		aboutBuilder
				.setMessage("Are you sure you want to quit")
				.setCancelable(true)
				.setPositiveButton("OK", new AboutExitListener(this))
				.setNegativeButton("Cancel", new AboutCancelListener(this));
		AlertDialog alertAbout = aboutBuilder.create();

		alertAbout.setTitle("Cinema Guide");
		alertAbout.show();
	}

	/*
	 * Sliding drawer
	 */
	SlidingDrawer drawer;

	ImageView searchButton;

	/**
	 * drawer is set in onCreate and must exist before back is pressed. When the side menu is
	 * open, back closes it and no dialog opens.
	 */
	@Override
	public void onBackPressed() {
		if (drawer.isOpened()) {
			drawer.closeAnimated();
		} else
			showExitDialog("Back");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.static_about_us);

		searchButton = (ImageView) findViewById(R.id.search);
		// The search icon in the shared layout is hidden on this screen.
		searchButton.setVisibility(View.GONE);

		// The drawer must be assigned here, because onBackPressed reads it with no null check.
		drawer = SideMenuSetup.createSideMenu(this, 8);
	}

}
