/*
 * Shows a grid of other movie videos on the shared event_gridview layout. OtherVideosLoadTask
 * fetches the data and MoviesOtherVideoClickListener handles taps on grid items. Both the back
 * button and the back key lead to Movies_Activity and finish this screen.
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoRix.model.TripleStringBox;
import com.utils.BaseActivity;

import java.util.ArrayList;

public class MoviesOtherVideo_Activity extends BaseActivity implements
		OnClickListener {

	String movieUrl;
	ImageView backButton, shareButton;

	// Data from DataSource
	TripleStringBox dataSource;

	// Adapters
	MoviesOtherVideoAdapter videoAdapter;

	// Grid view
	GridView videoGrid;

	ArrayList<String> photoItems = new ArrayList<String>();
	ArrayList<TripleStringBox> videoItems = new ArrayList<TripleStringBox>();

	DisplayImageOptions imageOptions;
	Intent pendingIntent = null;
	ProgressDialog progressDialog;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The share button is hidden and has no case here, so its clicks fall to default and do
		// nothing.
		case R.id.back_button:
			// Starts Movies_Activity with no flags, so a new instance opens on top before this one
			// finishes; the left_to_right1 pair is the return animation, the reverse of the pair
			// Movies_Activity uses to open this screen.
			Intent toMoviesScreen = new Intent(this, Movies_Activity.class);
			startActivity(toMoviesScreen);
			overridePendingTransition(R.anim.left_to_right1,
					R.anim.right_to_left1);
			finish();
			break;

		default:
			break;

		}
	}

	@Override
	public void onBackPressed() {
		// Same path as the back button, so the key and the button behave identically.
		Intent toMoviesScreen = new Intent(this, Movies_Activity.class);
		startActivity(toMoviesScreen);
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
		shareButton.setVisibility(View.GONE);
		backButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);

		// Black placeholder while loading and on failure, ic_empty for empty URIs, caching in
		// memory and on disk, and 2-byte RGB_565 bitmaps.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		videoAdapter = new MoviesOtherVideoAdapter(this, getApplicationContext());

		videoGrid = (GridView) this.findViewById(R.id.events_grid_view);

		videoGrid
				.setOnItemClickListener(new MoviesOtherVideoClickListener(this));

		// Started after the adapter and grid exist.
		new OtherVideosLoadTask(this).execute();
	}
}
