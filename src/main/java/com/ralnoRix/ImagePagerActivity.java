/*
 * Full-screen image viewer. onCreate reads the URL list, the start index and an optional caption
 * from the intent, and builds the display options. It then gives the pager an ImagePagerAdapter,
 * which counts and loads from imageUrls and imageOptions on this activity. Both fields must
 * therefore be set before setAdapter.
 */
package com.ralnoRix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.utils.BaseActivity;

import java.util.ArrayList;

/**
 * Full-screen pager over the image URLs sent as "gallery_images", opened at "position". The
 * optional "fullimage_name" is shown as a caption; most callers send none.
 */
public class ImagePagerActivity extends BaseActivity {

	ArrayList<String> imageUrls;
	int position;
	String fullImageName;

	ViewPager pager;
	TextView caption;
	ImagePagerAdapter pagerAdapter;
	DisplayImageOptions imageOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ac_image_pager);

		Intent intent = getIntent();
		imageUrls = intent.getStringArrayListExtra("gallery_images");
		// This defaults to 0, so a missing position opens the first image.
		position = intent.getIntExtra("position", 0);
		fullImageName = intent.getStringExtra("fullimage_name");

		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		caption = (TextView) findViewById(R.id.fullimage_name);
		if (fullImageName != null) {
			caption.setText(fullImageName);
		} else {
			// GONE rather than INVISIBLE, so the absent caption takes no space.
			caption.setVisibility(View.GONE);
		}

		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new ImagePagerAdapter(this, getApplicationContext());
		pager.setAdapter(pagerAdapter);
		// This is called after setAdapter so the pager has pages to move to. For example, position
		// 3 with five URLs opens the fourth image.
		pager.setCurrentItem(position);
	}
}
