/*
 * Reads the article address from the launching intent, builds the image options and looks up the
 * views, then hands this activity to BannerDetailsLoadTask. The loaded values and the dialog live
 * in its package-visible fields.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.utils.BaseActivity;

/**
 * One hidden-treasure article, opened with its address in the "url" extra. BannerDetailsLoadTask
 * loads it and fills the views.
 */
public class Hidden_banner_details extends BaseActivity {
	String url;
	/**
	 * None of these is assigned in this class; they start null.
	 */
	String imageUrl, title, detailText, createdDate, shareUrl;
	ImageView imageView;
	TextView titleView, detailView, dateView;
	ProgressBar imageProgress;
	ProgressDialog loadingDialog;
	DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hidden_banner_details);

		// Stays null when the intent carries no "url" extra.
		url = getIntent().getStringExtra("url");

		// Black while loading or on failure, ic_empty for an empty address; RGB_565 uses two bytes
		// per pixel instead of four.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		imageView = (ImageView) findViewById(R.id.hidden_detail_image);
		imageProgress = (ProgressBar) findViewById(R.id.hidden_detail_loading);
		titleView = (TextView) findViewById(R.id.hidden_detail_title);
		detailView = (TextView) findViewById(R.id.hidden_detail_text);
		dateView = (TextView) findViewById(R.id.hidden_detail_date);

		// Started last, so every view field above is already assigned when the task runs.
		new BannerDetailsLoadTask(this).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check covers a destroy before any dialog was created.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
}
