/*
 * Shows a full iQDB movie page. onCreate reads the "url" extra into movieUrl and finds the poster
 * and every detail, review and tagline view. It also finds a title and a container for each media
 * section, builds one adapter per section and the item click listeners, and starts
 * MovieDetailsLoader last. The item lists and the parallel address lists hold the loaded media.
 * openPhotoPager and openWallpaperPager hand an address list and a start index to the full-screen
 * image pager. onDestroy dismisses a dialog still showing.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoRix.model.EventItem;
import com.ralnoRix.model.PhotoItem;
import com.ralnoRix.model.VideoItem;
import com.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * An iQDB movie page, loaded from the "url" extra by MovieDetailsLoader: details, story, review,
 * photos and wallpapers (each opens the full-screen pager), events (each opens its gallery) and
 * videos (each plays in the YouTube player).
 */
public class IQDB_Inner_Movie_Details extends BaseActivity {

	ProgressDialog progressDialog;
	String movieUrl;

	/**
	 * Each of these values stays null until it is assigned.
	 */
	String movieName, imageUrl, releasedDate, userRating, vote, shareUrl,
			storyHtml, glanceStory;
	String cast, banner, editor, cinematography, music, producer, director;
	/**
	 * Holds the review text, one string per review view below.
	 */
	String tagLine, reviewUserRating, plot, performance, direction,
			reviewMusic, otherReview, verdict;

	PhotoItem currentPhoto;
	VideoItem currentVideo;
	EventItem currentEvent;
	List<PhotoItem> photoItems = new ArrayList<PhotoItem>();
	/**
	 * Wallpapers and videos share the VideoItem type, while photos use PhotoItem.
	 */
	List<VideoItem> wallpaperItems = new ArrayList<VideoItem>();
	List<VideoItem> videoItems = new ArrayList<VideoItem>();
	List<EventItem> eventItems = new ArrayList<EventItem>();
	/**
	 * photoUrls and wallpaperUrls are ArrayLists rather than Lists because putExtra accepts them
	 * as Serializable. eventImageUrls is never put in an Intent here.
	 */
	ArrayList<String> photoUrls = new ArrayList<String>();
	ArrayList<String> wallpaperUrls = new ArrayList<String>();
	ArrayList<String> videoThumbs = new ArrayList<String>();
	List<String> eventImageUrls = new ArrayList<String>();

	TextView glanceText, editorView, movieNameView, releasedDateView,
			ratingView, voteView, castView, bannerView, cinematographyView,
			musicView, producerView, directorView, tagLineView, titleView,
			storyView, plotView, performanceView, directionView,
			reviewMusicView, otherView, verdictView;
	/**
	 * These title and container views are held for each media section, separately from the pager,
	 * gallery or list inside it.
	 */
	View glanceHeader, taglineLabel, taglineSeparator, taglineValue,
			wallpaperTitle, wallpaperContainer, photoTitle, photoContainer,
			eventTitle, eventContainer, videoTitle, videoContainer;

	ImageView posterImage;
	ProgressBar posterProgressBar;
	DisplayImageOptions imageOptions;
	DisplayImageOptions displayOptions;

	ViewPager wallpaperPager, photoPager;
	WallpaperPagerAdapter wallpaperAdapter;
	PhotoPagerAdapter photoAdapter;
	Gallery eventsList;
	GalleryAdapter eventsAdapter;
	ListView videosList;
	VideoRowAdapter videosAdapter;

	LayoutInflater inflater;
	Intent videoIntent;

	/**
	 * Opens the full-screen pager on the movie's photos at the given one.
	 */
	void openPhotoPager(int position) {
		// position is an index into photoUrls. With four photos, 3 opens the last one. The whole
		// list travels in the Intent, not just the chosen address.
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("gallery_images", photoUrls);
		intent.putExtra("position", position);
		startActivity(intent);
	}

	/**
	 * Same as openPhotoPager, over the wallpapers.
	 */
	void openWallpaperPager(int position) {
		// The index here points into wallpaperUrls, which is indexed separately from photoUrls.
		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("gallery_images", wallpaperUrls);
		intent.putExtra("position", position);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.iqdb_inner_movie_details);

		movieUrl = getIntent().getStringExtra("url");

		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		// Both fields now refer to one options object, so code using either name gets the same
		// loading, empty, failure and caching rules.
		displayOptions = imageOptions;

		titleView = (TextView) findViewById(R.id.inner_title);
		posterImage = (ImageView) findViewById(R.id.inner_poster);
		posterProgressBar = (ProgressBar) findViewById(R.id.loading);
		movieNameView = (TextView) findViewById(R.id.inner_movie_name);
		releasedDateView = (TextView) findViewById(R.id.inner_released_date);
		ratingView = (TextView) findViewById(R.id.inner_rating);
		voteView = (TextView) findViewById(R.id.inner_votes);
		castView = (TextView) findViewById(R.id.inner_cast);
		bannerView = (TextView) findViewById(R.id.inner_banner);
		editorView = (TextView) findViewById(R.id.inner_editor);
		cinematographyView = (TextView) findViewById(R.id.inner_cinematography);
		musicView = (TextView) findViewById(R.id.inner_music);
		producerView = (TextView) findViewById(R.id.inner_producer);
		directorView = (TextView) findViewById(R.id.inner_director);
		taglineLabel = findViewById(R.id.inner_tagline_label);
		taglineSeparator = findViewById(R.id.inner_tagline_separator);
		tagLineView = (TextView) findViewById(R.id.inner_tagline);
		// This is the same TextView, also held as a plain View alongside the tagline label and
		// separator.
		taglineValue = tagLineView;
		storyView = (TextView) findViewById(R.id.inner_story);
		glanceHeader = findViewById(R.id.inner_glance_header);
		glanceText = (TextView) findViewById(R.id.inner_glance);
		plotView = (TextView) findViewById(R.id.inner_plot);
		performanceView = (TextView) findViewById(R.id.inner_performance);
		directionView = (TextView) findViewById(R.id.inner_direction);
		reviewMusicView = (TextView) findViewById(R.id.inner_review_music);
		otherView = (TextView) findViewById(R.id.inner_other);
		verdictView = (TextView) findViewById(R.id.inner_verdict);

		photoTitle = findViewById(R.id.inner_photos_title);
		photoContainer = findViewById(R.id.inner_photos_layout);
		photoPager = (ViewPager) findViewById(R.id.inner_photos_pager);
		wallpaperTitle = findViewById(R.id.inner_wallpapers_title);
		wallpaperContainer = findViewById(R.id.inner_wallpapers_layout);
		wallpaperPager = (ViewPager) findViewById(R.id.inner_wallpapers_pager);
		eventTitle = findViewById(R.id.inner_events_title);
		eventContainer = findViewById(R.id.inner_events_layout);
		eventsList = (Gallery) findViewById(R.id.inner_events_gallery);
		videoTitle = findViewById(R.id.inner_videos_title);
		videoContainer = findViewById(R.id.inner_videos_layout);
		videosList = (ListView) findViewById(R.id.inner_videos_list);

		// All four adapters are created before MovieDetailsLoader starts, so each one exists when
		// the load begins.
		photoAdapter = new PhotoPagerAdapter(this, getApplicationContext());
		wallpaperAdapter = new WallpaperPagerAdapter(this, getApplicationContext());
		eventsAdapter = new GalleryAdapter(this, getApplicationContext());
		videosAdapter = new VideoRowAdapter(this, getApplicationContext());

		// Both listeners receive this activity rather than a single view.
		eventsList.setOnItemClickListener(new GalleryClickListener(this));
		videosList.setOnItemClickListener(new VideoClickListener(this));

		// The loader starts last, after every view, adapter and listener above is set.
		new MovieDetailsLoader(this).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissing here prevents a leaked-window error from a dialog that outlives this screen.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
