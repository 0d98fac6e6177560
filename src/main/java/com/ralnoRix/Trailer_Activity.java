/*
 * Trailer grid screen. onCreate builds the image display options and the AllTrailersAdapter,
 * attaches AllTrailersClickListener to the grid, and starts AllTrailersLoadTask, which is given
 * this activity. Both the back button and the hardware back key start HomeScreen with a slide
 * animation and finish this activity. onDestroy dismisses progressDialog if it is still showing.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import com.ralnoRix.model.TripleStringBox;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.utils.BaseActivity;

import java.util.ArrayList;

/**
 * Grid of trailers filled by AllTrailersLoadTask. Back returns to HomeScreen.
 */
public class Trailer_Activity extends BaseActivity implements OnClickListener

{
	ArrayList<TripleStringBox> items =  new ArrayList<TripleStringBox>();
	ArrayList<String> thumbnails = new ArrayList<String>();
	TripleStringBox currentTrailer;
	/**
	 * Checked in onDestroy, which dismisses it if it is still up when the activity goes away.
	 */
	ProgressDialog progressDialog;
	GridView trailerGrid;
	AllTrailersAdapter gridAdapter;
	ImageView backButton, shareButton; 
	Intent pendingIntent = null;
	DisplayImageOptions displayOptions;
	String feedUrl;
			
	/**
	 * Only R.id.back_button has a case; a click from any other view id does nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.back_button:
			startActivity(new Intent(this, HomeScreen.class));
			overridePendingTransition(R.anim.left_to_right1, R.anim.right_to_left1);
			super.finish();	
			break;		
		}
	}

	@Override
	public void onBackPressed() {
		// Starts HomeScreen explicitly and then finishes, so this screen leaves the back stack
		// instead of merely popping.
		startActivity(new Intent(this, HomeScreen.class));
		overridePendingTransition(R.anim.left_to_right1, R.anim.right_to_left1);
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.event_gridview);
		
		backButton = (ImageView) findViewById(R.id.back_button);
		shareButton = (ImageView) findViewById(R.id.share);
		// Hidden before its listener is set, so it takes no taps while gone.
		shareButton.setVisibility(View.GONE);
			
		backButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		
		// Black shows while loading and on failure, and ic_empty shows for an empty URI. Images
		// are cached in memory and on disk, EXIF orientation is applied, and RGB_565 uses 2 bytes
		// per pixel against 4 for ARGB_8888.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(
				R.color.black).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(
				R.color.black).cacheInMemory(true).cacheOnDisk(true)
			    .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

		// Built before the load task starts and is passed this activity.
		gridAdapter = new AllTrailersAdapter(this, this.getApplicationContext());
		
		trailerGrid = (GridView) findViewById(R.id.events_grid_view);
		
		trailerGrid.setOnItemClickListener(new AllTrailersClickListener(this) );
		
		try {
			new AllTrailersLoadTask(this).execute();
		} catch(Exception e) {
		}
	}
		
	
	@Override
		public void onDestroy() {
			super.onDestroy();
			// The dialog is dismissed only if it exists and is showing, so this also works when
			// the load task has not yet created one.
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
		}
		
}
