package com.ralnoRix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;

import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;
import com.bralara.drawer.SideMenuSetup;

public class News_Activity extends Activity {

	SlidingDrawer drawer;
	 @Override
	    protected void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.news_layout);
			drawer=SideMenuSetup.createSideMenu(News_Activity.this, 1);
	    }
	 
	 @Override
		public void onBackPressed()
		{
		 	if (drawer.isOpened()) {
				drawer.closeAnimated();
			}
		 	else{
			Intent home= new Intent(this,HomeScreen.class);
			// Clears all the activity before moving to next activity.
			home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// CLEAR_TOP brings back a running HomeScreen and removes the screens above it.
			startActivity(home);
			// Must directly follow startActivity to replace the default transition.
			overridePendingTransition(R.anim.left_to_right1, R.anim.right_to_left1);
			super.finish();
		 	}

		}
	 
	  //Opening and closing menu through hardware
	  @Override
	    public boolean onPrepareOptionsMenu(Menu menu) {
	    	drawer.toggleWithAnimation();
	    	// Returning false keeps the options menu from appearing, so the menu key only toggles
	    	// the drawer.
	    	return false;
	    }
}
