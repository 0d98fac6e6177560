/*
 * Shows an ever-green artist's page. onCreate reads the "url" extra, finds the portrait, the name
 * and the birth detail views, caps the bio at eight lines and hooks the show and hide buttons to
 * listeners given this activity. It then builds the movie pager adapter and starts ArtistLoadTask.
 * The fields hold the loaded text, plus the banner items with their image addresses for the pager.
 * onDestroy dismisses a dialog left showing.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoRix.model.BannerItem;
import com.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * An ever-green artist, loaded from the "url" extra by ArtistLoadTask: details, the bio clipped to
 * eight lines with expand and collapse buttons, and a pager of the artist's movies.
 */
public class IQDB_Evergreen_Details extends BaseActivity {

	ProgressDialog progressDialog;
	String url;
	/**
	 * Each of these values stays null until it is assigned.
	 */
	String imageUrl, artistName, birthName, birthPlace, occupation, dateOfBirth,
			fullBio, shareUrl;

	BannerItem currentBanner;
	List<BannerItem> bannerItems = new ArrayList<BannerItem>();
	List<String> bannerImages = new ArrayList<String>();

	TextView birthNameView, dateOfBirthView, birthPlaceView, occupationView,
			artistNameView, bioText;
	ImageView artistImageView;
	ProgressBar progressBar;
	DisplayImageOptions displayOptions;

	ViewPager bannerPager;
	EvergreenArtistMoviePagerAdapter bannerAdapter;
	View hideButton, showButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.iqdb_evergreen_details);

		// The address is read before the task starts, because the task receives only this
		// activity.
		url = getIntent().getStringExtra("url");

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		artistImageView = (ImageView) findViewById(R.id.evergreen_image);
		progressBar = (ProgressBar) findViewById(R.id.loading);
		artistNameView = (TextView) findViewById(R.id.evergreen_name);
		birthNameView = (TextView) findViewById(R.id.evergreen_birth_name);
		dateOfBirthView = (TextView) findViewById(R.id.evergreen_date_of_birth);
		birthPlaceView = (TextView) findViewById(R.id.evergreen_birth_place);
		occupationView = (TextView) findViewById(R.id.evergreen_occupation);
		bioText = (TextView) findViewById(R.id.evergreen_bio);
		// The limit is set before the load, so a long bio first appears clipped to eight lines.
		bioText.setMaxLines(8);

		showButton = findViewById(R.id.evergreen_show_button);
		hideButton = findViewById(R.id.evergreen_hide_button);
		// Each listener gets this activity rather than a single view.
		showButton.setOnClickListener(new ExpandClickListener(this));
		hideButton.setOnClickListener(new CollapseClickListener(this));

		bannerPager = (ViewPager) findViewById(R.id.evergreen_movies_pager);
		// The adapter is built before ArtistLoadTask starts, so it exists when the load begins.
		bannerAdapter = new EvergreenArtistMoviePagerAdapter(this, getApplicationContext());

		new ArtistLoadTask(this).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissing here prevents a leaked-window error.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
