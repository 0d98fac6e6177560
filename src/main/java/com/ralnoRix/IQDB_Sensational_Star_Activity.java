/*
 * Shows one sensational-star article. onCreate reads the "url" extra, builds the image display
 * options, looks up every view and wires the also-read click. Only then does it start
 * SensationalStarLoadTask with this activity. Because the views are looked up before the task
 * starts, they are all set by the time the task is handed this activity. The string and view
 * fields are package-private so that helpers in the package can read and fill them.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.utils.BaseActivity;

/**
 * The "sensational star" article named by the "url" extra, loaded by SensationalStarLoadTask. Its
 * "also read" line, shown when the article has one, opens that news story.
 */
public class IQDB_Sensational_Star_Activity extends BaseActivity {

	ProgressDialog progressDialog;
	String url;
	/**
	 * Article fields are kept as plain strings on the activity. None of them is set in onCreate.
	 */
	String xlImageUrl, title, fullDescription, createdBy, createdOn, shareUrl,
			alsoReadTitle, alsoReadLink;

	View alsoReadLayout;
	TextView alsoReadTitleView;
	TextView titleView, descriptionView, createdByView, createdOnView;
	ImageView image;
	ProgressBar progressBar;
	DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.iqdb_sensational_star);

		url = getIntent().getStringExtra("url");

		// The image is black while loading or after a failure, and a placeholder is shown for an
		// empty URI. Images are cached in memory and on disk. RGB_565 uses two bytes per pixel
		// instead of four.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		image = (ImageView) findViewById(R.id.sensational_image);
		progressBar = (ProgressBar) findViewById(R.id.loading);
		titleView = (TextView) findViewById(R.id.sensational_title);
		descriptionView = (TextView) findViewById(R.id.sensational_description);
		createdByView = (TextView) findViewById(R.id.sensational_created_by);
		createdOnView = (TextView) findViewById(R.id.sensational_created_on);
		alsoReadLayout = findViewById(R.id.sensational_also_read_layout);
		alsoReadTitleView = (TextView) findViewById(R.id.sensational_also_read_title);
		// This is wired before any article data exists. The listener is built from the activity,
		// not from a link value.
		alsoReadTitleView.setOnClickListener(new NewsLinkClickListener(this));

		new SensationalStarLoadTask(this).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The load task may outlive the activity, so a dialog that is still showing is dismissed
		// here.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
