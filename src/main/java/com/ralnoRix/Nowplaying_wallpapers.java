/*
 * Shows a grid of wallpaper URLs from the "gallery" extra, mirroring the photo grid screen. Grid
 * taps go to WallpaperItemClickListener, which gets this activity. openImagePager shows the whole
 * list full-screen from a chosen index, and back closes with a reverse slide animation.
 */
package com.ralnoRix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.utils.BaseActivity;

import java.util.ArrayList;

public class Nowplaying_wallpapers extends BaseActivity implements View.OnClickListener {

	Intent intent;

	ImageView backButton;
	ImageView shareButton;

	DisplayImageOptions imageOptions;

	GridView wallpaperGrid;

	String fullImageName;

	ArrayList<String> wallpaperUrls = new ArrayList<String>();

	/*
	 * Helper functions
	 */
	void openImagePager(int idx) {

		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("gallery_images", wallpaperUrls);
		intent.putExtra("position", idx);
		intent.putExtra("fullimage_name", fullImageName);
		startActivity(intent);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			this.onBackPressed();
			// Set after onBackPressed so closing plays the reverse of the opening slide.
			overridePendingTransition(R.anim.left_to_right1,
					R.anim.right_to_left1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.event_gridview);

		intent = getIntent();
		// Now_Playing_Movie_Details sends no "viewpager_Image_name" extra, so this is null when
		// opened from there.
		fullImageName = intent.getStringExtra("viewpager_Image_name");
		// Replaces the initial empty list. getExtras() is null for an intent without extras, and a
		// missing "gallery" key yields null.
		wallpaperUrls = intent.getExtras().getStringArrayList("gallery");

		backButton = (ImageView) findViewById(R.id.back_button);
		shareButton = (ImageView) findViewById(R.id.share);
		// The share button is hidden, and onClick's default case ignores it anyway.
		shareButton.setVisibility(View.GONE);
		backButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);

		this.imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black) // resource or
				// drawable
				.showImageForEmptyUri(R.drawable.ic_empty) // resource or
				// drawable
				.showImageOnFail(R.color.black) // resource or
				// drawable
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		wallpaperGrid = (GridView) findViewById(R.id.events_grid_view);
		wallpaperGrid.setOnItemClickListener(new WallpaperItemClickListener(this));
		wallpaperGrid.setAdapter(new WallpaperAdapter(this, this.getApplicationContext()));
	}

}
