/*
 * Shows one movie's details and its photo, wallpaper, video and event media. onCreate finds every
 * view, sets one typeface on the text, builds four adapters and an event click listener, and hands
 * each of them this activity. The URL lists, text fields and handlers are package-private, so
 * those same-package helpers can read and change them through that reference. A single onClick
 * switch handles every tap: review headings expand or collapse their text, the photo and wallpaper
 * headers open grid screens with the URL lists, and the remaining cases handle back, home and
 * share. The slideshow tasks are posted in onResume and removed in onPause.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoRix.model.SingleStringBox;
import com.ralnoRix.model.TrioStringBox;
import com.ralnoRix.model.TripleStringBox;
import com.utils.BaseActivity;

import java.util.ArrayList;

/**
 * Detail screen for one now-playing movie. The "url" extra from the starting intent identifies
 * what NowPlayingDetailsLoader loads. Photo and wallpaper slideshows auto-advance only while the
 * screen is in the foreground.
 */
public class Now_Playing_Movie_Details extends BaseActivity implements View.OnClickListener {

	/**
	 * Read from the "url" extra in onCreate; it is null when the starting intent has no such
	 * extra.
	 */
	String url;

	Intent intent;

	LayoutInflater inflater;

	LinearLayout expandableLayout;

	Typeface typeface;

	// View pagers
	ViewPager photoPager;
	ViewPager wallpaperPager;
	ViewPager videosPager;
	Gallery eventsGallery;

	NowPlayingWallpaperPagerAdapter wallpaperAdapter;
	EventGalleryAdapter eventsAdapter;
	NowPlayingPhotoPagerAdapter photoAdapter;
	VideoPagerAdapter videosAdapter;

	/**
	 * Built in onCreate: black while an image loads or when it fails, ic_empty for an empty URI,
	 * cached in memory and on disk, decoded as RGB_565 (2 bytes per pixel instead of 4 for
	 * ARGB_8888).
	 */
	DisplayImageOptions displayOptions;

	/**
	 * onDestroy checks it for null before dismissing, so the activity can be destroyed whether or
	 * not a dialog was ever created.
	 */
	ProgressDialog progressDialog;

	TextView photosTab;
	TextView wallpapersTab;
	TextView videosTab;
	TextView eventsTab;
	RelativeLayout reviewTab;
	RelativeLayout photosPanel;
	RelativeLayout wallpapersPanel;
	RelativeLayout eventsPanel;
	RelativeLayout videosPanel;

	ProgressBar loadingBar;

	/*
	 * Data structures
	 */
	ArrayList<String> videoUrls = new ArrayList<String>();
	ArrayList<String> videoTitles = new ArrayList<String>();
	ArrayList<String> videoThumbnails = new ArrayList<String>();
	ArrayList<String> eventTitles = new ArrayList<String>();
	ArrayList<String> eventImages = new ArrayList<String>();

	TripleStringBox mediaItem;
	SingleStringBox stringBox;
	TrioStringBox eventItem;

	/**
	 * The photo and wallpaper lists are passed whole in intents: under "gallery_images" to
	 * ImagePagerActivity and under "gallery" to the grid screens.
	 */
	ArrayList<String> photoUrls = new ArrayList<String>();
	ArrayList<String> wallpaperUrls = new ArrayList<String>();
	ArrayList<String> eventIds = new ArrayList<String>();
	ArrayList<String> eventDates = new ArrayList<String>();
	/*
	 * UI elements
	 */
	ImageView nowPlayingImage;
	ImageView backButton;
	ImageView shareButton;
	ImageView homeButton;
	TextView nowPlayingTitle;
	TextView nowPlayingRating;
	TextView nowPlayingReleaseDate;
	TextView nowPlayingVotes;
	TextView nowPlayingCast;
	TextView nowPlayingBanner;
	TextView nowPlayingEditor;
	TextView nowPlayingCinematography;
	TextView nowPlayingMusicDirector;
	TextView nowPlayingProducer;
	TextView nowPlayingDirector;

	// TextViews
	TextView releaseDateLabel;
	TextView ratingLabel;
	TextView votesLabel;
	TextView bannerLabel;
	TextView editorLabel;
	TextView cinematographyLabel;
	TextView musicLabel;
	TextView producerLabel;
	TextView directorLabel;
	TextView castLabel;
	TextView reviewLabel;
	// ------------
	TextView plotClick;
	TextView performanceClick;
	TextView directionClick;
	TextView musicClick;
	TextView otherClick;
	TextView verdictClick;
	// ---------
	TextView plotText;
	TextView performanceText;
	TextView directionText;
	TextView musicText;
	TextView otherText;
	TextView verdictText;

	TextView tagline;

	/**
	 * Sent as EXTRA_TEXT when the share button is tapped.
	 */
	String shareText;

	String titleText;
	String ratingText;
	String releaseDateText;
	String votesText;
	String castText;
	String bannerText;
	String editorText;
	String cinematographyText;
	String musicDirectorText;
	String producerText;
	String directorText;
	String taglineText;
	String plotReview;
	String performanceReview;
	String directionReview;
	String musicReview;
	String otherReview;
	String verdictReview;
	String imageUrl;
	String movieId;

	/*
	 * Runnable & Handlers (for autoslide)
	 */
	Handler photoHandler;
	Runnable photoSlideshowTask;
	int photoIndex;

	// Handler -------------------------------
	Handler wallpaperHandler;
	/**
	 * Stays null until initWallpaperSlideshow runs from onCreate.
	 */
	Runnable wallpaperSlideshowTask = null;
	int wallpaperIndex = 0;

	Intent pendingIntent = null;

	/*
	 * Helper functions
	 */
	void openPhotoPager(int position) {
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("gallery_images", photoUrls);
		intent.putExtra("position", position);
		startActivity(intent);
	}

	/**
	 * Same as openPhotoPager, but for wallpaperUrls.
	 */
	final void openWallpaperPager(int position) {
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("gallery_images", wallpaperUrls);
		intent.putExtra("position", position);
		startActivity(intent);
	}

	/**
	 * Must run before onResume, which posts photoSlideshowTask. onCreate calls it early for that
	 * reason.
	 */
	public void initPhotoSlideshow() {
		photoHandler = new Handler();
		photoSlideshowTask = new AutoSlideRunnable(this);
	}

	public void initWallpaperSlideshow() {
		wallpaperHandler = new Handler();
		wallpaperSlideshowTask = new AutoSlideTask(this);
	}

	/**
	 * Review headings use isShown, which is true only when the view and all of its ancestors are
	 * visible. A heading's text that is VISIBLE but inside a hidden parent is therefore set to
	 * VISIBLE again rather than hidden.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.plot_click:

			// Worked case: plotText starts GONE. The first tap sees isShown false and sets
			// VISIBLE, and the second tap sets GONE.
			plotText.setVisibility(plotText.isShown() ? View.GONE
					: View.VISIBLE);
			break;
		case R.id.performance_clik:

			performanceText.setVisibility(performanceText
					.isShown() ? View.GONE : View.VISIBLE);
			break;
		case R.id.direction_clik:

			directionText.setVisibility(directionText
					.isShown() ? View.GONE : View.VISIBLE);
			break;
		case R.id.music_clik:

			musicText
					.setVisibility(musicText.isShown() ? View.GONE : View.VISIBLE);
			break;
		case R.id.other_clik:

			otherText
					.setVisibility(otherText.isShown() ? View.GONE : View.VISIBLE);
			break;
		case R.id.verdict_clik:

			verdictText
					.setVisibility(verdictText.isShown() ? View.GONE : View.VISIBLE);
			break;
		case R.id.back_button:
			this.onBackPressed();
			break;
		case R.id.home_button:
			Intent home = new Intent(this, HomeScreen.class);
			// With CLEAR_TOP, an existing HomeScreen in the task is brought to the front and every
			// activity above it, this one included, is finished.
			home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(home);
			break;
		case R.id.share:
			// An implicit ACTION_SEND with type text/plain goes to whichever app handles
			// plain-text sharing, with no chooser built here.
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
			shareIntent.setType("text/plain");
			startActivity(shareIntent);
			break;
		case R.id.nowplaying_photos_layout:
			Intent photosIntent = new Intent(Now_Playing_Movie_Details.this,
					Nowplaying_photos.class);
			// The "gallery" key must match the one Nowplaying_photos reads in its onCreate.
			photosIntent.putExtra("gallery", photoUrls);
			startActivity(photosIntent);
			// Called right after startActivity, so it sets the enter and exit animations for this
			// transition.
			overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
			break;
		case R.id.nowplaying_wallpapers_layout:
			Intent wallpaperIntent = new Intent(Now_Playing_Movie_Details.this,
					Nowplaying_wallpapers.class);
			wallpaperIntent.putExtra("gallery", wallpaperUrls);
			startActivity(wallpaperIntent);
			overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
			break;
		default:
			break;
		}

	}

	/**
	 * Every view, listener and adapter is set up first, and NowPlayingDetailsLoader is started last,
	 * so all of them exist when it runs.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android rejects window features requested after content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Inflate the layout
		setContentView(R.layout.movies_nowplayingmovies);

		expandableLayout = (LinearLayout) findViewById(R.id.expandable_layout);

		// Handlers and tasks are created here so that onResume, which always follows onCreate, has
		// something to post.
		initPhotoSlideshow();
		initWallpaperSlideshow();

		intent = getIntent();
		url = intent.getStringExtra("url");

		// Loaded from the app's assets; creating the typeface fails if HelveticaNeue.ttf is not
		// there.
		typeface = Typeface.createFromAsset(Now_Playing_Movie_Details.this
				.getAssets(), "HelveticaNeue.ttf");

		homeButton = (ImageView) findViewById(R.id.home_button);

		homeButton.setOnClickListener(this);

		this.displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black) // resource or
				// drawable
				.showImageForEmptyUri(R.drawable.ic_empty) // resource or
				// drawable
				.showImageOnFail(R.color.black) // resource or
				// drawable
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		loadingBar = (ProgressBar) findViewById(R.id.loading);

		// TextView headers
		photosTab = (TextView) findViewById(R.id.nowplaying_photos_layout);
		// Of the four tab headers, only photos and wallpapers get this listener, which matches the
		// two tab cases in onClick.
		photosTab.setOnClickListener(this);
		wallpapersTab = (TextView) findViewById(R.id.nowplaying_wallpapers_layout);
		videosTab = (TextView) findViewById(R.id.nowplaying_videos_layout);
		eventsTab = (TextView) findViewById(R.id.nowplaying_events_layout);
		reviewTab = (RelativeLayout) findViewById(R.id.nowplaying_review_layout);

		wallpapersPanel = (RelativeLayout) findViewById(R.id.wallpapers_layout);
		photosPanel = (RelativeLayout) findViewById(R.id.photos_layout);
		eventsPanel = (RelativeLayout) findViewById(R.id.events_layout);
		videosPanel = (RelativeLayout) findViewById(R.id.videos_layout);

		wallpapersTab.setOnClickListener(this);

		releaseDateLabel = (TextView) findViewById(R.id.releasedate_textView1);
		ratingLabel = (TextView) findViewById(R.id.averagerating_textView2);
		votesLabel = (TextView) findViewById(R.id.votes_textView2);
		bannerLabel = (TextView) findViewById(R.id.banner_textView1);
		editorLabel = (TextView) findViewById(R.id.editor_textview);
		cinematographyLabel = (TextView) findViewById(R.id.cinematography_textView1);
		musicLabel = (TextView) findViewById(R.id.music_textView2);
		producerLabel = (TextView) findViewById(R.id.producer_textView1);
		directorLabel = (TextView) findViewById(R.id.director_textView2);

		// Text container
		nowPlayingTitle = (TextView) findViewById(R.id.nowplaying_title);
		nowPlayingRating = (TextView) findViewById(R.id.nowplaying_rating);
		nowPlayingReleaseDate = (TextView) findViewById(R.id.nowplaying_releasedate);
		nowPlayingVotes = (TextView) findViewById(R.id.nowplaying_votes);
		castLabel = (TextView) findViewById(R.id.cast_textView1);
		nowPlayingCast = (TextView) findViewById(R.id.nowplaying_cast);
		nowPlayingBanner = (TextView) findViewById(R.id.nowplaying_banner);
		nowPlayingEditor = (TextView) findViewById(R.id.nowplaying_editor);
		nowPlayingCinematography = (TextView) findViewById(R.id.nowplaying_cinimaautography);
		nowPlayingMusicDirector = (TextView) findViewById(R.id.nowplaying_music_director);
		nowPlayingProducer = (TextView) findViewById(R.id.nowplaying_producer);
		nowPlayingDirector = (TextView) findViewById(R.id.nowplaying_director);
		reviewLabel = (TextView) findViewById(R.id.Review_textView3);
		tagline = (TextView) findViewById(R.id.nowplaying_tagline);
		// ----------------------
		plotClick = (TextView) findViewById(R.id.plot_click);
		performanceClick = (TextView) findViewById(R.id.performance_clik);
		directionClick = (TextView) findViewById(R.id.direction_clik);
		musicClick = (TextView) findViewById(R.id.music_clik);
		otherClick = (TextView) findViewById(R.id.other_clik);
		verdictClick = (TextView) findViewById(R.id.verdict_clik);
		// ----------------------------
		plotText = (TextView) findViewById(R.id.plot_text);
		performanceText = (TextView) findViewById(R.id.performance_text);
		directionText = (TextView) findViewById(R.id.direction_text);
		musicText = (TextView) findViewById(R.id.music_text);
		otherText = (TextView) findViewById(R.id.other_text);
		verdictText = (TextView) findViewById(R.id.verdict_text);

		// Hidden by default
		plotText.setVisibility(View.GONE);
		performanceText.setVisibility(View.GONE);
		directionText.setVisibility(View.GONE);
		musicText.setVisibility(View.GONE);
		otherText.setVisibility(View.GONE);

		nowPlayingImage = (ImageView) findViewById(R.id.now_playing_imageview);
		backButton = (ImageView) findViewById(R.id.back_button);
		shareButton = (ImageView) findViewById(R.id.share);
		backButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		// -----------------------
		plotClick.setOnClickListener(this);
		performanceClick.setOnClickListener(this);
		directionClick.setOnClickListener(this);
		musicClick.setOnClickListener(this);
		otherClick.setOnClickListener(this);
		verdictClick.setOnClickListener(this);

		// Set typeface
		nowPlayingTitle.setTypeface(typeface);
		nowPlayingRating.setTypeface(typeface);
		nowPlayingReleaseDate.setTypeface(typeface);
		nowPlayingVotes.setTypeface(typeface);
		tagline.setTypeface(typeface);
		// ---------------------------
		plotClick.setTypeface(typeface);
		performanceClick.setTypeface(typeface);
		directionClick.setTypeface(typeface);
		musicClick.setTypeface(typeface);
		otherClick.setTypeface(typeface);
		verdictClick.setTypeface(typeface);
		// -------------------------------
		castLabel.setTypeface(typeface);
		nowPlayingCast.setTypeface(typeface);
		nowPlayingBanner.setTypeface(typeface);
		nowPlayingEditor.setTypeface(typeface);
		nowPlayingCinematography.setTypeface(typeface);
		nowPlayingMusicDirector.setTypeface(typeface);
		nowPlayingProducer.setTypeface(typeface);
		nowPlayingDirector.setTypeface(typeface);
		reviewLabel.setTypeface(typeface);
		releaseDateLabel.setTypeface(typeface);
		ratingLabel.setTypeface(typeface);
		votesLabel.setTypeface(typeface);
		bannerLabel.setTypeface(typeface);
		editorLabel.setTypeface(typeface);
		cinematographyLabel.setTypeface(typeface);
		musicLabel.setTypeface(typeface);
		// -----------------------
		directorLabel.setTypeface(typeface);
		producerLabel.setTypeface(typeface);

		photoPager = (ViewPager) findViewById(R.id.nowplaying_photo_viewPager);
		wallpaperPager = (ViewPager) findViewById(R.id.nowplaying_wallpaper_viewPager);
		videosPager = (ViewPager) findViewById(R.id.nowplaying_videos_viewpager);
		eventsGallery = (Gallery) findViewById(R.id.nowplaying_events_gallery);
		// -----------

		eventsGallery.setOnItemClickListener(new NowPlayingEventClickListener(this));
		// Initialize adapters
		photoAdapter = new NowPlayingPhotoPagerAdapter(this,
				this.getApplicationContext());
		wallpaperAdapter = new NowPlayingWallpaperPagerAdapter(this,
				this.getApplicationContext());
		eventsAdapter = new EventGalleryAdapter(this,
				this.getApplicationContext());
		videosAdapter = new VideoPagerAdapter(this,
				this.getApplicationContext());

		// Load details
		new NowPlayingDetailsLoader(this).execute();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A dialog still showing when its activity is destroyed is reported as a leaked window, so
		// it is dismissed first.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Removing the pending posts stops auto-advance while the screen is hidden. Removing a
		// task that is not queued does nothing.
		if (photoHandler != null)
			photoHandler.removeCallbacks(photoSlideshowTask);
		if (wallpaperHandler != null)
			wallpaperHandler.removeCallbacks(wallpaperSlideshowTask);

	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// The first photo advance comes 4000 ms after resume and the first wallpaper advance
			// 6000 ms after. Any exception is swallowed so resume still finishes. Because onPause
			// removes the posts, a pause and resume pair does not leave extra queued copies
			// behind.
			photoHandler.postDelayed(photoSlideshowTask, 4000);
		} catch (Exception ex) {
		}

		try {
			wallpaperHandler.postDelayed(wallpaperSlideshowTask, 6000);
		} catch (Exception ex) {
		}

	}

}
