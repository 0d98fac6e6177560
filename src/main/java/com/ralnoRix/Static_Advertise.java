/*
 * Static advertising screen with a side menu and no search button. Back closes the side menu when
 * it is open. Otherwise it opens a cancelable dialog asking whether to quit.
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

public class Static_Advertise extends Activity {

	/**
	 * Cancelable, so back or an outside tap dismisses it. OK and Cancel go to listeners that each
	 * get this activity.
	 */
	void showExitDialog(String from){
		AlertDialog.Builder builder = new AlertDialog.Builder(Static_Advertise.this);
		builder.setMessage("Are you sure you want to quit")
		.setCancelable(true)
		.setPositiveButton("OK", new AdvertiseExitListener(this))
		.setNegativeButton("Cancel", new AdvertiseCancelListener(this));
		AlertDialog alert = builder.create();

		alert.setTitle("Cinema Guide");
		alert.show();	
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
		if (drawer.isOpened())
			drawer.closeAnimated();
		else
			showExitDialog("Back");
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.static_advertisewithus);

		searchButton = (ImageView) findViewById(R.id.search);
		// The search icon in the shared layout is hidden here.
		searchButton.setVisibility(View.GONE);
		// The drawer must be assigned here, since onBackPressed reads it without a null check.
		drawer = SideMenuSetup.createSideMenu(this, 9);

	}

}
