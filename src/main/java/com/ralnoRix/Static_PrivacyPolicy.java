/*
 * Static privacy-note screen with a side drawer and no form. Back closes an open drawer, and
 * otherwise opens a cancelable quit dialog whose buttons go to PrivacyPolicyExitListener and
 * PrivacyPolicyDismissListener.
 */
package com.ralnoRix;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;
import com.bralara.drawer.SideMenuSetup;

public class Static_PrivacyPolicy extends Activity {
	
	SlidingDrawer drawer;
	ImageView searchIcon;

	void showQuitDialog(String where) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Cancelable, so back or an outside tap closes the dialog without running either listener.
		builder.setMessage("Are you sure you want to quit")
			   .setCancelable(true)
			   .setPositiveButton("OK", new PrivacyPolicyExitListener(this))
			   .setNegativeButton("Cancel", new PrivacyPolicyDismissListener(this));		
		AlertDialog alert = builder.create();
		alert.setTitle("Film Corner");	
		alert.show();
	}

	public void onBackPressed() {
		// An open drawer consumes the back press instead of the dialog.
		if (drawer.isOpened())
			drawer.closeAnimated();
		else
			showQuitDialog("Back");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.static_privacynote);
		
		 searchIcon = (ImageView)findViewById(R.id.search);
		 // The search icon from the shared header is not used on this page.
		 searchIcon.setVisibility(View.GONE);
		 	 
		 // onBackPressed uses drawer without a null check, so it must be set here.
		 drawer = SideMenuSetup.createSideMenu(this, 13);	
	}
}
