/*
 * Static terms-of-service screen with a side drawer and no form. Back closes an open drawer, or
 * else shows a cancelable quit dialog whose buttons use TermsExitListener and
 * TermsDismissListener.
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

public class Static_TermsofService extends Activity {
	
	SlidingDrawer drawer;
	ImageView searchIcon;
	final String termsUrl = "http://www.filmcorner.example/termsofservices";

	void showQuitDialog(String where) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		// Cancelable, so back or an outside tap closes it without calling either button listener.
		builder.setMessage("Are you sure you want to quit")
			   .setCancelable(true)
			   .setPositiveButton("OK", new TermsExitListener(this))
			   .setNegativeButton("Cancel", new TermsDismissListener(this));		
		AlertDialog alert = builder.create();
		alert.setTitle("Film Corner");	
		alert.show();
	}

	public void onBackPressed() {
		// Back closes an open drawer rather than showing the dialog.
		if (drawer.isOpened())
			drawer.closeAnimated();
		else
			showQuitDialog("Back");
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);


		setContentView(R.layout.static_termsofservice);
		
		 searchIcon = (ImageView)findViewById(R.id.search);
		 // The search icon in the shared header is hidden on this page.
		 searchIcon.setVisibility(View.GONE);	
		 
		 // onBackPressed uses drawer without a null check, so it must be set here.
		 drawer = SideMenuSetup.createSideMenu(this, 12);	 
	}
}
