/*
 * onCreate finds the views, attaches the click listeners and builds the five pager adapters. It
 * then starts HomeLoadTask, which fills the item lists, attaches the adapters and fills the tiles.
 * Two Handler and Runnable pairs drive automatic paging: onResume schedules each task and onPause
 * removes any pending run. openItemByType routes one banner item by its link and needs
 * selectedIndex to point into bannerItems. Back and the menu key deal with the side drawer before
 * anything else.
 */
package com.ralnoRix;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralara.drawer.SideMenuSetup;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;
import com.ralnoRix.model.FourteenStringBox;
import com.ralnoRix.model.SixStringBox;
import com.ralnoRix.model.TrioStringBox;
import com.ralnoRix.model.TwentyTwoStringBox;
import com.utils.BaseActivity;

import java.util.ArrayList;

/**
 * The launcher: five pagers (two auto-scroll pairs, at 7 s and 8 s) and fixed news, hidden-treasure
 * and event tiles, all filled by HomeLoadTask from the home feed.
 */
public class HomeScreen extends BaseActivity implements OnClickListener {

	/**
	 * Created by HomeLoadTask.onPreExecute and null before that, hence the check in onDestroy.
	 */
	ProgressDialog progressDialog;
	DisplayImageOptions imageOptions;
	SlidingDrawer drawer;
	/**
	 * Written by HomeLoadTask just before its fetch.
	 */
	String homeUrl;

	ViewPager bannerPager, iqdbPager, nowPlayingPager, videoPager, galleryPager;
	HomeSlidePagerAdapter bannerAdapter;
	IqdbBannerPagerAdapter iqdbAdapter;
	MoviesBannerPagerAdapter nowPlayingAdapter;
	IntervalVideoPagerAdapter videoAdapter;
	HomeGalleryPagerAdapter galleryAdapter;

	/**
	 * Each handler is paired with one task, and removeCallbacks in onPause needs the same pair
	 * that onResume posted.
	 */
	Handler slideHandler, pageHandler;
	Runnable slideTask, pageTask;
	int itemCount, currentPage;
	/**
	 * Index into bannerItems for openItemByType; it starts at 0 and this class never assigns it.
	 */
	int selectedIndex;
	Intent youtubeIntent = null;

	ImageView newsImage1, newsImage2, newsImage3, hiddenImage1, hiddenImage2, hiddenImage3, eventImage1, eventImage2;
	TextView newsText1, newsText2, newsText3, hiddenText1, hiddenText2, hiddenText3, eventText1, eventText2;
	TextView eventsMore, trailersMore;

	/**
	 * Filled by HomeLoadTask: the typed lists in doInBackground, then each String list in
	 * onPostExecute from the typed list just above it, with one entry per item.
	 */
	ArrayList<FourteenStringBox> bannerItems = new ArrayList<FourteenStringBox>();
	ArrayList<String> bannerImageUrls = new ArrayList<String>();
	ArrayList<SixStringBox> iqdbBanners = new ArrayList<SixStringBox>();
	ArrayList<String> iqdbImageUrls = new ArrayList<String>();
	ArrayList<TwentyTwoStringBox> movieItems = new ArrayList<TwentyTwoStringBox>();
	ArrayList<String> nowPlayingItems = new ArrayList<String>();
	ArrayList<TwentyTwoStringBox> trailerItems = new ArrayList<TwentyTwoStringBox>();
	ArrayList<String> trailerImageUrls = new ArrayList<String>();
	/**
	 * These four have no derived list; newsItems, hiddenTreasureItems and eventItems also fill the
	 * fixed tiles, at most three, three and two of them.
	 */
	ArrayList<TwentyTwoStringBox> galleryItems = new ArrayList<TwentyTwoStringBox>();
	ArrayList<TwentyTwoStringBox> newsItems = new ArrayList<TwentyTwoStringBox>();
	ArrayList<FourteenStringBox> hiddenTreasureItems = new ArrayList<FourteenStringBox>();
	ArrayList<TrioStringBox> eventItems = new ArrayList<TrioStringBox>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home_layout);

		// A Handler built here binds to the main thread's looper, so the posted tasks run on the
		// UI thread.
		slideHandler = new Handler();
		slideTask = new FirstCarouselAutoScrollTask(this);
		pageHandler = new Handler();
		pageTask = new SecondCarouselAutoScrollTask(this);

		// Side-menu index 0, where Hidden_Treasures passes 6.
		drawer = SideMenuSetup.createSideMenu(this, 0);

		// Black while loading or on failure, ic_empty for an empty address, cached in memory and
		// on disk, decoded as RGB_565.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		bannerPager = (ViewPager) findViewById(R.id.home_banner_pager);
		iqdbPager = (ViewPager) findViewById(R.id.home_iqdb_pager);
		nowPlayingPager = (ViewPager) findViewById(R.id.home_nowplaying_pager);
		videoPager = (ViewPager) findViewById(R.id.home_video_pager);
		galleryPager = (ViewPager) findViewById(R.id.home_gallery_pager);

		newsImage1 = (ImageView) findViewById(R.id.home_news_image1);
		newsImage2 = (ImageView) findViewById(R.id.home_news_image2);
		newsImage3 = (ImageView) findViewById(R.id.home_news_image3);
		newsText1 = (TextView) findViewById(R.id.home_news_text1);
		newsText2 = (TextView) findViewById(R.id.home_news_text2);
		newsText3 = (TextView) findViewById(R.id.home_news_text3);
		hiddenImage1 = (ImageView) findViewById(R.id.home_hidden_image1);
		hiddenImage2 = (ImageView) findViewById(R.id.home_hidden_image2);
		hiddenImage3 = (ImageView) findViewById(R.id.home_hidden_image3);
		hiddenText1 = (TextView) findViewById(R.id.home_hidden_text1);
		hiddenText2 = (TextView) findViewById(R.id.home_hidden_text2);
		hiddenText3 = (TextView) findViewById(R.id.home_hidden_text3);
		eventImage1 = (ImageView) findViewById(R.id.home_event_image1);
		eventImage2 = (ImageView) findViewById(R.id.home_event_image2);
		eventText1 = (TextView) findViewById(R.id.home_event_text1);
		eventText2 = (TextView) findViewById(R.id.home_event_text2);

		newsImage1.setOnClickListener(new FirstNewsClickListener(this));
		newsImage2.setOnClickListener(new SecondNewsClickListener(this));
		newsImage3.setOnClickListener(new ThirdNewsClickListener(this));
		hiddenImage1.setOnClickListener(new FirstBannerClickListener(this));
		hiddenImage2.setOnClickListener(new SecondBannerClickListener(this));
		hiddenImage3.setOnClickListener(new ThirdBannerClickListener(this));
		eventImage1.setOnClickListener(new GalleryItemClickListener(this));
		eventImage2.setOnClickListener(new OpenGalleryListener(this));

		eventsMore = (TextView) findViewById(R.id.home_events_more);
		eventsMore.setOnClickListener(this);
		trailersMore = (TextView) findViewById(R.id.home_trailers_more);
		trailersMore.setOnClickListener(this);

		// The pagers get their adapters once the lists are filled, in HomeLoadTask.
		bannerAdapter = new HomeSlidePagerAdapter(this, getApplicationContext());
		iqdbAdapter = new IqdbBannerPagerAdapter(this, getApplicationContext());
		nowPlayingAdapter = new MoviesBannerPagerAdapter(this, getApplicationContext());
		videoAdapter = new IntervalVideoPagerAdapter(this, getApplicationContext());
		galleryAdapter = new HomeGalleryPagerAdapter(this, getApplicationContext());

		// Started last, once every view field and adapter exists, because onPostExecute uses them
		// all.
		new HomeLoadTask(this).execute();
	}

	@Override
	public void onClick(View v) {
		// Only the two "more" links register this listener; any other id would do nothing.
		switch (v.getId()) {
		// Each target screen finishes this one; its own back handling starts HomeScreen again.
		case R.id.home_events_more:
			startActivity(new Intent(HomeScreen.this, Events_Activity.class));
			overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
			finish();
			break;
		case R.id.home_trailers_more:
			startActivity(new Intent(HomeScreen.this, Trailer_Activity.class));
			overridePendingTransition(R.anim.right_to_left, R.anim.left_to_right);
			finish();
			break;
		}
	}

	/**
	 * Opens the tapped banner slide by the kind of its link, as NewsDetailsActivity routes its
	 * links; anything else is played as a YouTube video id.
	 */
	void openItemByType() {
		// With an empty bannerItems, as after a failed load, get throws IndexOutOfBoundsException.
		String link = bannerItems.get(selectedIndex).getSlot7();
		// The tests run in order and the first substring found wins: a link holding both
		// "news_detail" and "gallery_popup" opens NewsDetailsActivity.
		if (link.contains("news_detail")) {
			Intent newsIntent = new Intent(getApplicationContext(), NewsDetailsActivity.class);
			newsIntent.putExtra("url", link);
			startActivity(newsIntent);
		} else if (link.contains("now_playing_detail")) {
			Intent nowplayingIntent = new Intent(getApplicationContext(), Now_Playing_Movie_Details.class);
			nowplayingIntent.putExtra("url", link);
			startActivity(nowplayingIntent);
		} else if (link.contains("coming_soon_detail")) {
			Intent comingSoonIntent = new Intent(getApplicationContext(), Movies_Coming_Soon.class);
			comingSoonIntent.putExtra("url", link);
			startActivity(comingSoonIntent);
		} else if (link.contains("gallery_popup")) {
			Intent galleryIntent = new Intent(getApplicationContext(), GalleryDetails_Activity.class);
			galleryIntent.putExtra("url", link);
			startActivity(galleryIntent);
		} else {
			youtubeIntent = YouTubeStandalonePlayer.createVideoIntent(this, "YOUR_YOUTUBE_API_KEY", link);
			// When isIntentAvailable returns false, the intent is not started and the
			// service-missing error dialog appears instead, with request code 2.
			if (youtubeIntent != null) {
				if (isIntentAvailable(youtubeIntent)) {
					// Request code 1 marks this launch for any result callback.
					startActivityForResult(youtubeIntent, 1);
				} else {
					YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(this, 2).show();
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// An open drawer takes the Back press; only with it closed does the exit question appear.
		if (drawer.isOpened()) {
			drawer.closeAnimated();
		} else {
			// setCancelable(false) means Back cannot close the dialog, so one of its two buttons
			// must be chosen.
			new AlertDialog.Builder(this).setMessage(R.string.home_exit_message).setCancelable(false)
					.setPositiveButton(R.string.home_exit_yes, new ExitDialogListener(this))
					.setNegativeButton(R.string.home_exit_no, new DialogCancelListener(this))
					.create().show();
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		drawer.toggleWithAnimation();
		// Returning false keeps the options menu from appearing, so the menu key only toggles the
		// drawer.
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// onCreate runs before onResume, so the handlers and tasks exist here; the try blocks drop
		// any exception from posting.
		try {
			// The 7 s and 8 s delays put the first automatic page turns of the two pagers 1 s
			// apart.
			slideHandler.postDelayed(slideTask, 7000);
		} catch (Exception e) {
		}
		try {
			pageHandler.postDelayed(pageTask, 8000);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Removing the pending runs stops paging while the screen is hidden; the next onResume
		// posts them again.
		if (slideHandler != null)
			slideHandler.removeCallbacks(slideTask);
		if (pageHandler != null)
			pageHandler.removeCallbacks(pageTask);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The dialog stays up until HomeLoadTask finishes, so leaving mid-load would otherwise
		// leave it attached to a destroyed window.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
