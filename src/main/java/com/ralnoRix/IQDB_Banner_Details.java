/*
 * Shows an artist's profile page. onCreate reads the "url" extra into dataUrl, finds every detail
 * view, both pagers and the photos title and layout, builds one adapter for each pager, and starts
 * ArtistDataLoader last. The string and list fields hold the loaded profile for those views.
 * openPhoto hands photoImageUrls and a start index to the full-screen image pager.
 */
package com.ralnoRix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoRix.model.MovieItem;
import com.utils.BaseActivity;

import java.util.ArrayList;

/**
 * An artist's profile, loaded from the "url" extra by ArtistDataLoader: details, a pager of
 * popular movies and a pager of popular photos.
 */
public class IQDB_Banner_Details extends BaseActivity {

	String dataUrl;
	/**
	 * Each of these values stays null until it is assigned.
	 */
	String artistBio, artistImage, artistName, birthName, career, category,
			dateOfBirth, bioSummary, debutYear, debutMovie, fullBio,
			personalLife, placeOfBirth, rank, trivia, upcomingMovies,
			userRating, votes, shareUrl;

	MovieItem movieItem;
	ArrayList<MovieItem> popularMovies = new ArrayList<MovieItem>();
	ArrayList<MovieItem> popularPhotos = new ArrayList<MovieItem>();
	/**
	 * photoImageUrls is declared as an ArrayList rather than a List, so openPhoto can pass it to
	 * putExtra as a Serializable.
	 */
	ArrayList<String> movieImageUrls = new ArrayList<String>();
	ArrayList<String> photoImageUrls = new ArrayList<String>();

	ImageView artistImageView;
	ProgressBar artistImageProgress;
	DisplayImageOptions displayOptions;

	TextView categoryText, userRatingText, rankText, votesText,
			artistNameText, dateOfBirthText, bioSummaryText,
			placeOfBirthText, debutMovieText, debutYearText,
			personalLifeText, careerText, triviaText, upcomingMoviesText;

	ViewPager moviesPager, photosPager;
	BannerPosterPagerAdapter moviesAdapter;
	BannerPhotoPagerAdapter photosAdapter;
	View photosTitle, photosLayout;

	Intent movieIntent;

	/**
	 * Opens the full-screen pager on the artist's photos at the given one.
	 */
	void openPhoto(int position) {
		// position is an index into photoImageUrls. With three photos, 2 opens the third. The
		// whole list travels in the Intent, not just the chosen address.
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("gallery_images", photoImageUrls);
		intent.putExtra("position", position);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.iqdb_banner_details);

		// getStringExtra returns null when the caller left out "url".
		dataUrl = getIntent().getStringExtra("url");

		// These are the same loading, empty and failure images and caching rules as the hub uses,
		// here applied to the artist portrait.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// Every view must be found before the loader starts, because the loader receives only this
		// activity.
		artistImageView = (ImageView) findViewById(R.id.artist_image);
		artistImageProgress = (ProgressBar) findViewById(R.id.loading);
		categoryText = (TextView) findViewById(R.id.artist_category);
		userRatingText = (TextView) findViewById(R.id.artist_user_rating);
		rankText = (TextView) findViewById(R.id.artist_rank);
		votesText = (TextView) findViewById(R.id.artist_votes);
		artistNameText = (TextView) findViewById(R.id.artist_name);
		dateOfBirthText = (TextView) findViewById(R.id.artist_date_of_birth);
		bioSummaryText = (TextView) findViewById(R.id.artist_bio);
		placeOfBirthText = (TextView) findViewById(R.id.artist_place_of_birth);
		debutMovieText = (TextView) findViewById(R.id.artist_debut_movie);
		debutYearText = (TextView) findViewById(R.id.artist_debut_year);
		personalLifeText = (TextView) findViewById(R.id.artist_personal_life);
		careerText = (TextView) findViewById(R.id.artist_career);
		triviaText = (TextView) findViewById(R.id.artist_trivia);
		upcomingMoviesText = (TextView) findViewById(R.id.artist_upcoming_movies);

		moviesPager = (ViewPager) findViewById(R.id.artist_movies_pager);
		photosPager = (ViewPager) findViewById(R.id.artist_photos_pager);
		photosTitle = findViewById(R.id.artist_photos_title);
		photosLayout = findViewById(R.id.artist_photos_layout);

		// Both adapters are created before ArtistDataLoader starts, so they already exist when the
		// load begins.
		moviesAdapter = new BannerPosterPagerAdapter(this, getApplicationContext());
		photosAdapter = new BannerPhotoPagerAdapter(this, getApplicationContext());

		new ArtistDataLoader(this).execute(new Void[0]);
	}
}
