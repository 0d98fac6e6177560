/*
 * Shows a grid of actress images using the home_gallery_details layout. onCreate reads the url
 * extra, wires the back, home and share buttons, builds ActressAdapter and the grid listener, and
 * starts ActressLoadTask. startImagePagerActivity sends actressImages and the tapped position to
 * ImagePagerActivity. Unlike the details screen, share stays visible here and sends a fixed
 * plain-text message through ACTION_SEND; onDestroy dismisses progressDialog if it is still
 * showing.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoRix.model.ThirteenStringBox;
import com.utils.BaseActivity;

import java.util.ArrayList;

public class Gallery_Actress_Activity extends BaseActivity implements View.OnClickListener
{
	ImageView backButton,shareButton,homeButton;
	DisplayImageOptions imageOptions;
	ArrayList<ThirteenStringBox> actressItems=new ArrayList<ThirteenStringBox>();
    ArrayList<String> actressImages=new ArrayList<String>();
	GridView gridView;
	ActressAdapter actressAdapter;	
	ThirteenStringBox actressItem;
	ProgressDialog progressDialog;
	String url;
	LayoutInflater inflater;
	Intent launchIntent;
	
	    void startImagePagerActivity(int pos)
	{
			Intent intent=new Intent(Gallery_Actress_Activity.this, ImagePagerActivity.class);
			// The list is serialized into the intent when startActivity runs, so the receiver gets
			// a copy of its contents at that moment.
			intent.putExtra("gallery_images", actressImages);
			intent.putExtra("position", pos);
			startActivity(intent);
	    }

		@Override
		public void onClick(View view)
		{
			switch(view.getId()){
			case R.id.back_button:
				// Delegates to onBackPressed, so the on-screen button matches the hardware back
				// key.
				onBackPressed();
				break;
			case R.id.home_button:
				Intent home = new Intent(this, HomeScreen.class);
				home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(home);
				break;
			case R.id.share:
				// ACTION_SEND with type text/plain lets any app that accepts plain text handle the
				// message; if none is installed, startActivity throws ActivityNotFoundException.
				Intent sendIntent=new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
				break;
			}
		}

		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.home_gallery_details);
			homeButton = (ImageView) findViewById(R.id.home_button);
			homeButton.setOnClickListener(this);
			launchIntent=getIntent();
			// url is null when the launching intent carries no url extra.
			url = launchIntent.getStringExtra("url");
			imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.black).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
			backButton = (ImageView) findViewById(R.id.back_button);
			shareButton = (ImageView) findViewById(R.id.share);
			backButton.setOnClickListener(this);
			shareButton.setOnClickListener(this);
			actressAdapter=new ActressAdapter(Gallery_Actress_Activity.this, getApplicationContext());	
			gridView=(GridView)findViewById(R.id.gridview);
			gridView.setOnItemClickListener(new ActressItemClickListener(this));
			new ActressLoadTask(this).execute();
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
