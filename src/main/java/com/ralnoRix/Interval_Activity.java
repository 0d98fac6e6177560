/*
 * Builds a screen with three horizontally paged video rows (trending, more short films, video
 * songs) and a side drawer, then hands initial loading to IntervalLoadTask once every view,
 * adapter, typeface and image option is ready. Two Handlers drive automatic sliding. onResume
 * posts the first slide runnable after 7 s and the second after 8 s, and onPause removes both so
 * they do not fire while the screen is hidden. Back closes an open drawer first; otherwise it
 * returns to HomeScreen and finishes this activity.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.bralara.drawer.SideMenuSetup;
import com.ralnoRix.model.IntervalVideo;
import com.utils.BaseActivity;
import com.utils.PageTransformer;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class Interval_Activity extends BaseActivity{

	ProgressDialog progressDialog;
	SlidingDrawer drawer;

	ViewPager trendingPager, moreShortFilmsPager,videoSongsPager ;
	CirclePageIndicator pageIndicator;
	String sourceUrl;
	IntervalVideo dataSource;

	// Auto Slide Pager
	Runnable slideRunnable, secondRunnable;
	Handler slideHandler, secondHandler;
	/**
	 * Only videoSongsIndex has an explicit initializer, but int fields default to 0, so all three
	 * indices start at the first page.
	 */
	int trendingIndex,moreShortFilmsIndex,videoSongsIndex = 0;
	TextView trendingText, moreShortFilmsText, videoSongsText;

	// Data from DataSource
	ArrayList<IntervalVideo> trendingItems = new ArrayList<IntervalVideo>();

	// Thumbnail images
	ArrayList<String> trendingImages = new ArrayList<String>();
	ArrayList<String> moreShortFilmsImages = new ArrayList<String>();
	ArrayList<String> videoSongsImages = new ArrayList<String>();

	Typeface typeface;
	DisplayImageOptions imageOptions;
	ScrollView scrollView;

	
	// Adapters
	TrendingVideoPagerAdapter trendingAdapter;
	ShortFilmPagerAdapter moreShortFilmsAdapter;
	VideoSongPagerAdapter videoSongsAdapter;

	// Pending Task
	Runnable pendingRunnable = null;
	ArrayList<IntervalVideo> moreShortFilmsItems = new ArrayList<IntervalVideo>();
	ArrayList<IntervalVideo> videoSongItems = new ArrayList<IntervalVideo>(); 
	Intent pendingIntent = null;
	
	/**
	 * Must run before onResume, which posts slideRunnable on slideHandler without checking it for
	 * null itself.
	 */
	public void initSlideHandler() {
		slideHandler = new Handler();
		slideRunnable = new FirstPagerAutoSlideRunnable(this);
	}

	public void initSecondHandler() {
		secondHandler = new Handler();
		secondRunnable = new SecondPagerAutoSlideRunnable(this);
	}

	@Override
	public void onBackPressed() {
		// With the drawer open, back only closes it and the screen stays up.
		if (drawer.isOpened())
			drawer.closeAnimated();
		else {
			Intent toHome = new Intent(this, HomeScreen.class);
			// CLEAR_TOP removes any activities above an existing HomeScreen in the task, so back
			// lands on that instance instead of stacking another.
			toHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(toHome);
			overridePendingTransition(R.anim.left_to_right1,
					R.anim.right_to_left1);
			super.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView; Android throws if a feature is
		// requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.interval_layout);

		/** Init Handler */
		initSlideHandler();
		initSecondHandler();

		/** Side Drawer */
		drawer = SideMenuSetup.createSideMenu(this, 4);

		trendingPager = (ViewPager) findViewById(R.id.interval_viewPager);
		moreShortFilmsPager = (ViewPager) findViewById(R.id.interval_moreshortfilms_pager);
		videoSongsPager = (ViewPager) findViewById(R.id.interval_videosongs_pager);
		
		pageIndicator = (CirclePageIndicator) findViewById(R.id.interval_indicator);
		
		// Shows black while an image loads or fails, and ic_empty for an empty URI. RGB_565 stores
		// 2 bytes per pixel instead of 4, so a 1000x500 thumbnail takes about 1 MB rather than 2
		// MB in the memory cache.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true) 
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		
		// createFromAsset throws if the font asset is absent, which would stop onCreate here.
		typeface = Typeface.createFromAsset(getAssets(),
				"HelveticaNeue.ttf");
		
		scrollView = (ScrollView) findViewById(R.id.interval_scrollView1);
		
		trendingText = (TextView) findViewById(R.id.interval_trending_text);
		moreShortFilmsText = (TextView) findViewById(R.id.interval_moreshortfilms_text);
		videoSongsText = (TextView) findViewById(R.id.interval_videosongs_text);
		
		trendingPager.setPageTransformer(true, new PageTransformer(this));
		moreShortFilmsPager.setPageTransformer(true, new PageTransformer(this));
		videoSongsPager.setPageTransformer(true,  new PageTransformer(this));
		
		trendingAdapter = new TrendingVideoPagerAdapter(this,
				getApplicationContext());
		
		moreShortFilmsAdapter = new ShortFilmPagerAdapter(this,
				getApplicationContext());
		
		videoSongsAdapter = new VideoSongPagerAdapter(this,
				getApplicationContext());
		
		trendingText.setTypeface(typeface);
		moreShortFilmsText.setTypeface(typeface);
		videoSongsText.setTypeface(typeface);
		
		/** Load Initial data */
		new IntervalLoadTask(this).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A dialog still showing when the activity is destroyed would leak its window; the null
		// check covers a dialog that was never created.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		/** Stop the auto slide handlers */
		if (slideHandler != null)
			slideHandler.removeCallbacks(slideRunnable);
		if (secondHandler != null)
			secondHandler.removeCallbacks(secondRunnable);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		drawer.toggleWithAnimation();
		// Returning false keeps the options menu from ever showing. The key press only toggles
		// the side menu.
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Exceptions from posting are swallowed so onResume still finishes; the second pager's
			// first slide is scheduled one second after the first.
			slideHandler.postDelayed(slideRunnable, 7000);
		} catch (Exception e) {

		}
		try {
			secondHandler.postDelayed(secondRunnable, 8000);
		} catch (Exception e) {

		}

	}
}
