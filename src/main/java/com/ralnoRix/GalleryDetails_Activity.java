/*
 * Shows a grid of gallery images for one entry. onCreate reads the url and viewpager_Image_name
 * extras, sets up the back and home buttons and image options, builds GalleryDetailsAdapter and
 * the grid listener, then starts GalleryDetailsLoadTask. startImagePagerActivity opens
 * ImagePagerActivity at a given position, passing detailImages and the name read at launch.
 * onDestroy dismisses progressDialog if it is showing.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoRix.model.ThirteenStringBox;
import com.utils.BaseActivity;

import java.util.ArrayList;

public class GalleryDetails_Activity extends BaseActivity implements View.OnClickListener
{
	ImageView backButton,shareButton,homeButton;
	String fullImageName;
	DisplayImageOptions displayOptions;
	ArrayList<ThirteenStringBox> detailItems=new ArrayList<ThirteenStringBox>();
    ArrayList<String> detailImages=new ArrayList<String>();
	GridView gridView;
	GalleryDetailsAdapter detailAdapter;	
	ThirteenStringBox galleryItem;
	ProgressDialog progressDialog;
	/**
	 * Starts empty, but onCreate overwrites it with the url extra, which is null when the intent
	 * carries no such extra.
	 */
	String url = "";
	LayoutInflater inflater;
	Intent launchIntent;
	String imageTitle;
	
	void startImagePagerActivity(int pos)
	{
			Intent intent=new Intent(GalleryDetails_Activity.this, ImagePagerActivity.class);
			// The list is serialized into the intent when startActivity runs, so the pager
			// receives its contents as they stand at that moment; later changes here do not reach
			// it.
			intent.putExtra("gallery_images", detailImages);
			// The position and fullimage_name keys must match the keys ImagePagerActivity reads,
			// or it sees no value for them.
			intent.putExtra("position", pos);
			intent.putExtra("fullimage_name", fullImageName);
			startActivity(intent);
	    }

		@Override
		public void onClick(View view)
		{
			switch(view.getId()){
			case R.id.back_button:
				// Delegates to onBackPressed, so the on-screen button behaves like the hardware
				// back key.
				onBackPressed();
				break;
			case R.id.home_button:
				Intent home = new Intent(this, HomeScreen.class);
				home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(home);
				break;
			}
		}
		
		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.home_gallery_details);
			
			launchIntent=getIntent();
			homeButton = (ImageView) findViewById(R.id.home_button);
			homeButton.setOnClickListener(this);
			url = launchIntent.getStringExtra("url");
			fullImageName = launchIntent.getStringExtra("viewpager_Image_name");
			
			//For Asynchronous images
			displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.black).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
			backButton = (ImageView) findViewById(R.id.back_button);
			shareButton = (ImageView) findViewById(R.id.share);
			shareButton.setVisibility(View.GONE);
			backButton.setOnClickListener(this);
			detailAdapter=new GalleryDetailsAdapter(GalleryDetails_Activity.this, getApplicationContext());	
			gridView=(GridView)findViewById(R.id.gridview);
			gridView.setOnItemClickListener(new GalleryDetailsItemClickListener(this));
			new GalleryDetailsLoadTask(this).execute();
		}

		@Override
		public void onDestroy()
		{
		  super.onDestroy();
		  if (progressDialog != null && progressDialog.isShowing())
		  {
		      progressDialog.dismiss();
		  }
		}

}
