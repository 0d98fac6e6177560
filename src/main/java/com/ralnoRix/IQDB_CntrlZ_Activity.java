/*
 * Shows one article. onCreate reads the "url" extra, builds the image options, finds the image,
 * the spinner and four text views, then starts CntrlZLoadTask. onDestroy dismisses a progress
 * dialog left showing. IQDBEpic100_Detail_Activity adds nothing of its own, so it runs this same
 * onCreate, layout and task.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.utils.BaseActivity;

/**
 * The "ctrl Z" article named by the "url" extra, loaded by CntrlZLoadTask.
 */
public class IQDB_CntrlZ_Activity extends BaseActivity {

	ProgressDialog progressDialog;
	String url;
	String imageUrl, title, description, createdBy, createdOn, shareUrl;

	TextView titleView, descriptionView, createdByView, dateView;
	ImageView imageView;
	ProgressBar progressBar;
	DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.iqdb_cntrlz);

		// The address is read before the task starts, because the task is handed only this
		// activity and not the address.
		url = getIntent().getStringExtra("url");

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		imageView = (ImageView) findViewById(R.id.cntrlz_image);
		progressBar = (ProgressBar) findViewById(R.id.loading);
		titleView = (TextView) findViewById(R.id.cntrlz_title);
		descriptionView = (TextView) findViewById(R.id.cntrlz_description);
		createdByView = (TextView) findViewById(R.id.cntrlz_created_by);
		dateView = (TextView) findViewById(R.id.cntrlz_date);

		new CntrlZLoadTask(this).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// This avoids a leaked-window error from a dialog that outlives its activity.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
