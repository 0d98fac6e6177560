/*
 * Shows a single fact screen with an image, a title and a loading bar. onCreate takes the shared
 * ImageLoader, builds display options, binds the three views, attaches HiddenBannerClickListener
 * to the image and starts DidYouKnowTask. Back runs the inherited handling first, then opens
 * HomeScreen with clear-top flags and a slide animation.
 */
package com.ralnoRix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.utils.BaseActivity;

public class Hidden_Did_u_Knw_Activity extends BaseActivity
{
	TextView factTitleView;
	ImageView factImage;
	String factTitle;
	String url;
	ProgressBar loadingBar;
	DisplayImageOptions imageOptions;
	String createdDate;
	String factDescription;
	String largeImageUrl;
	String imageUrl;
	String newsUrl;
	
    Runnable autoScrollTask = null;
	int scrollPosition = 0;

	@Override
	public void onBackPressed()
	{
		// The inherited back handling runs before HomeScreen is started, so both happen on a
		// single key press.
		super.onBackPressed();
		Intent homeIntent=new Intent(Hidden_Did_u_Knw_Activity.this, HomeScreen.class); 
		homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(homeIntent);
		overridePendingTransition(R.anim.left_to_right1,R.anim.right_to_left1);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_did_u_kn);
	    // getInstance returns one ImageLoader shared across the app, so its memory and disk caches
	    // are shared with other screens.
	    imageLoader = ImageLoader.getInstance();
	    
	    imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.black).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.color.black)
			.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();

		loadingBar = (ProgressBar) findViewById(R.id.loading);
		factImage = (ImageView) findViewById(R.id.did_u_know_image);
		factTitleView = (TextView) findViewById(R.id.did_U_kno_title);

		factImage.setOnClickListener(new HiddenBannerClickListener(this));
		new DidYouKnowTask(this).execute();
	}
}
