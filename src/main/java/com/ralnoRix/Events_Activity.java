/*
 * Shows an events grid screen. onCreate binds the back, share and home buttons, hides share,
 * prepares image display options, builds EventsAdapter and the grid's item listener, and starts
 * EventsLoadTask. Back, whether from the hardware key or the back button, opens HomeScreen with a
 * slide animation and finishes this activity. Home reopens HomeScreen with clear-top flags but
 * does not call finish. onDestroy dismisses progressDialog if it is still showing.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoRix.model.TrioStringBox;
import com.utils.BaseActivity;

import java.util.ArrayList;

public class Events_Activity  extends BaseActivity implements View.OnClickListener
{
	ImageView homeButton,backButton,shareButton;
	TrioStringBox eventItem;
	ArrayList<TrioStringBox> eventList = new ArrayList<TrioStringBox>();
	ArrayList<String> eventImageUrls = new ArrayList<String>();
	String eventsUrl;
	DisplayImageOptions displayOptions;
	ProgressDialog progressDialog;
	GridView eventsGrid;
	EventsAdapter gridAdapter;

	@Override
	public void onBackPressed()
	{
		Intent homeIntent=new Intent(Events_Activity.this, HomeScreen.class); 
		startActivity(homeIntent);
		overridePendingTransition(R.anim.left_to_right1,R.anim.right_to_left1);
		finish();
	}
	@Override
	public void onClick(View view)
	{
		switch(view.getId()){
		case R.id.home_button:
			Intent home = new Intent(this, HomeScreen.class);
			// FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeScreen to the front and removes
			// activities above it from the task, this one included.
			home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(home);
			break;
		case R.id.back_button:
			Intent homeIntent=new Intent(Events_Activity.this,HomeScreen.class);
			startActivity(homeIntent);
			overridePendingTransition(R.anim.left_to_right1,R.anim.right_to_left1);
			finish();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.event_gridview);
		backButton = (ImageView) findViewById(R.id.back_button);
		shareButton = (ImageView) findViewById(R.id.share);
		// Share is hidden, and onClick has no case for its id, so the listener set below never
		// acts.
		shareButton.setVisibility(View.GONE);
		backButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		
		homeButton = (ImageView) findViewById(R.id.home_button);
		homeButton.setOnClickListener(this);
		
		//For Asynchronous images
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.black).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.color.black)
			.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
			// The adapter and grid item listener both receive this activity, and they are created
			// before EventsLoadTask is started.
			gridAdapter=new EventsAdapter(Events_Activity.this, getApplicationContext());	
			eventsGrid=(GridView)findViewById(R.id.events_grid_view);
			eventsGrid.setOnItemClickListener(new EventItemClickListener(this));
			new EventsLoadTask(this).execute();
	}
	
	@Override
	public void onDestroy()
	{
	    super.onDestroy();
	    // Dismissing here keeps the dialog from outliving the window it belongs to once the
	    // activity is destroyed.
	    if (progressDialog != null && progressDialog.isShowing()) {
	        progressDialog.dismiss();
	    }
	}
  
}
