/*
 * Shows the interesting-facts banner screen: onCreate sets the layout, builds image display
 * options, attaches a click listener to the banner image and runs an InterestingFactsLoadTask
 * handed this activity. Pressing back opens HomeScreen with a slide animation.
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

public class Hidden_Intresting_Facts_Activity extends BaseActivity {

	String newsUrl,
	createdDate, url, title, summary, imageUrl, largeImageUrl;

	TextView titleView;
	ImageView imageView;
	DisplayImageOptions displayOptions;
	ProgressBar progressBar;

	/**
	 * super.onBackPressed finishes this screen first; CLEAR_TOP then clears activities above an
	 * existing HomeScreen before it is brought forward.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(this, HomeScreen.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(R.anim.left_to_right1, R.anim.right_to_left1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_intresting_facts);

		// imageLoader is inherited from BaseActivity and set to the library's shared instance.
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		progressBar = (ProgressBar) findViewById(R.id.loading);

		imageView = (ImageView) findViewById(R.id.intresting_facts_image);
		titleView = (TextView) findViewById(R.id.intresting_facts_title);

		imageView.setOnClickListener(new InterestingFactsBannerClickListener(this));
		
		// Started only after the views and displayOptions are ready, since the task is given this
		// activity.
		InterestingFactsLoadTask loadTask = new InterestingFactsLoadTask(this);
		loadTask.execute();
	}

}
