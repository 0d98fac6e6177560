/*
 * Shows the detail page for one upcoming movie whose address arrives as the "url" intent extra.
 * The page holds the title, release date, credits, and rows of photos, wallpapers, events and
 * videos, with ComingSoonLoadTask started at the end of onCreate to do the loading. Two Handlers
 * run BannerAutoScrollTask and ComingSoonWallpaperAutoScrollTask: onResume posts them after 4 s
 * and 6 s, and onPause removes both. openPhotoPager and openWallpaperPager open ImagePagerActivity
 * on one of the two image lists, and the share button sends shareText as plain text.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoRix.model.PairStringBox;
import com.ralnoRix.model.SingleStringBox;
import com.ralnoRix.model.TrioStringBox;
import com.utils.BaseActivity;

import java.util.ArrayList;

public class Movies_Coming_Soon extends BaseActivity implements
		OnClickListener {

	String movieUrl;
	Typeface typeface;
	Intent intent;
	Handler slideHandler, secondHandler;
	Runnable slideRunnable;
	int slideIndex;

	TextView title, releasedate, cast, banner, editor, cinematography,
	musicDirector, producer, director, castTextView, releasedatetitle,
	bannerTextView, editorTextView, musicTextView, producerTextView,
	directorTextView, photosTextView, wallpapersTextView,
	eventsTextView, videosTextView;

    Gallery eventsGallery;
    ViewPager photoPager ;
    ViewPager wallpaperPager , videoPager;

    ArrayList castItems = new ArrayList();
    ArrayList bannerItems = new ArrayList();
    ArrayList editorItems = new ArrayList();
    ArrayList musicItems = new ArrayList();
    ArrayList producerItems = new ArrayList();

    ArrayList<String> photoItems = new ArrayList<String>();
    ArrayList<String> wallpaperItems = new ArrayList<String>();
    ArrayList<PairStringBox> videoItems = new ArrayList<PairStringBox>();
    ArrayList<TrioStringBox> eventItems = new ArrayList<TrioStringBox>();

	ProgressBar loadingBar;
	ProgressDialog progressDialog;

    Intent pendingIntent = null;

    // Adapters
    ComingSoonBannerPagerAdapter photoAdapter;
    ComingSoonWallpaperPagerAdapter wallpaperAdapter;
    GalleryGridAdapter eventsAdapter;
    ComingSoonVideoPagerAdapter videoAdapter;
    ImageView photoButton,backButton,shareButton;

    RelativeLayout photosLayout, wallpapersLayout, eventsLayout,
	videosLayout;

    String titleName, releaseDate, castNames, bannerNames, editorNames,
           cinematographerNames, musicDirectorNames, producerNames, directorNames;
    /**
     * Stays null until initSecondHandler runs in onCreate; onPause and onResume both use it
     * afterwards.
     */
    Runnable secondRunnable = null;
    int secondIndex = 0 ;

    DisplayImageOptions imageOptions;

    SingleStringBox imageItem;
    TrioStringBox eventItem;
    PairStringBox pairStringBox;
    String description, shareText;

    /**
     * Hands ImagePagerActivity the full photo list under "gallery_images" and the starting index
     * under "position".
     */
    void openPhotoPager(int index) {
        Intent toPagerActivity = new Intent(Movies_Coming_Soon.this,
                ImagePagerActivity.class);
        // The ArrayList is passed as a Serializable, so every element must be serializable.
        // The pager works on its own delivered copy.
        toPagerActivity.putExtra("gallery_images", photoItems); // Photos
        toPagerActivity.putExtra("position", index);
        startActivity(toPagerActivity);
    }

    /**
     * Same as openPhotoPager but with wallpaperItems, so both lists share one viewer and the same
     * extra keys.
     */
    final void openWallpaperPager(int position) {
        Intent toPagerActivity = new Intent(Movies_Coming_Soon.this,
                ImagePagerActivity.class);
        toPagerActivity.putExtra("gallery_images", wallpaperItems);
        toPagerActivity.putExtra("position", position);
        startActivity(toPagerActivity);
    }

    public void initSlideHandler() {
        slideHandler = new Handler();
        // Each auto-scroll task is built with this activity and runs on its own Handler, which
        // onResume and onPause post to and clear.
        slideRunnable = new BannerAutoScrollTask(this);
    }

    public void initSecondHandler() {
        secondHandler = new Handler();
        secondRunnable = new ComingSoonWallpaperAutoScrollTask(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_button:
                // The back button and the back key take the same path through onBackPressed, which
                // this class does not override.
                onBackPressed();
                break;

            case R.id.share:
                // ACTION_SEND with type text/plain lets any app that accepts shared text receive
                // shareText. This is the last case, so no break is needed.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,shareText);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
        }

    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.movies_coming_soon);

        initSlideHandler();
        initSecondHandler();

		// createFromAsset throws if HelveticaNeue.ttf is not in assets.
		typeface = Typeface.createFromAsset(getAssets(),
                "HelveticaNeue.ttf");

		intent = getIntent();
		// getStringExtra returns null when the starting intent carries no "url" extra.
		movieUrl = intent.getStringExtra("url");

		imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.black)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.color.black)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // All these lookups depend on setContentView above having inflated movies_coming_soon;
        // before it they would return null.
        loadingBar = (ProgressBar) findViewById(R.id.loading);
        photoButton = (ImageView) findViewById(R.id.comingsoon_image);
        title = (TextView) findViewById(R.id.comingsoon_title);
        releasedate = (TextView) findViewById(R.id.comingsoon_releasedate);
        castTextView = (TextView) findViewById(R.id.cast_textView1);
        releasedatetitle = (TextView) findViewById(R.id.releasedate_textView1);
        bannerTextView = (TextView) findViewById(R.id.banner_textView1);
        editorTextView = (TextView) findViewById(R.id.editor_textview);
        musicTextView = (TextView) findViewById(R.id.music_textView2);
        producerTextView = (TextView) findViewById(R.id.producer_textView1);
        directorTextView = (TextView) findViewById(R.id.director_textView2);
        photosTextView = (TextView) findViewById(R.id.movies_cmgssoon_photos_textView);
        wallpapersTextView = (TextView) findViewById(R.id.movies_cmgssoon_wallpapers_textView);
        eventsTextView = (TextView) findViewById(R.id.movies_cmgssoon_events_textView);
        videosTextView = (TextView) findViewById(R.id.movies_cmgssoon_videos_textView);
        photosLayout = (RelativeLayout) findViewById(R.id.movies_cmgssoon_photos_layout);
        wallpapersLayout = (RelativeLayout) findViewById(R.id.movies_cmgssoon_wallpapers_layout);
        eventsLayout = (RelativeLayout) findViewById(R.id.movies_cmgssoon_events_layout);
        videosLayout = (RelativeLayout) findViewById(R.id.movies_cmgssoon_vidoes_layout);
        cast = (TextView) findViewById(R.id.comingsoon_cast);
        banner = (TextView) findViewById(R.id.comingsoon_banner);
        editor = (TextView) findViewById(R.id.comingsoon_editor);
        cinematography = (TextView) findViewById(R.id.comingsoon_cinimaautography);
        musicDirector = (TextView) findViewById(R.id.comingsoon_music_director);
        producer = (TextView) findViewById(R.id.comingsoon_producer);
        director = (TextView) findViewById(R.id.comingsoon_director);
        backButton = (ImageView) findViewById(R.id.back_button);
        shareButton = (ImageView) findViewById(R.id.share);

        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        wallpaperPager = (ViewPager) findViewById(R.id.comingsoon_wallpaper_viewPager);
        photoPager = (ViewPager) findViewById(R.id.comingsoon_photo_viewPager);
        eventsGallery = (Gallery) findViewById(R.id.comingsoon_events_gallery);
        videoPager = (ViewPager) findViewById(R.id.comingsoon_videos_viewpager);

        // All twenty label and value views get the same typeface.
        title.setTypeface(typeface);
        releasedate.setTypeface(typeface);
        cast.setTypeface(typeface);
        banner.setTypeface(typeface);
        editor.setTypeface(typeface);
        cinematography.setTypeface(typeface);
        musicDirector.setTypeface(typeface);
        producer.setTypeface(typeface);
        director.setTypeface(typeface);
        castTextView.setTypeface(typeface);
        releasedatetitle.setTypeface(typeface);
        bannerTextView.setTypeface(typeface);
        editorTextView.setTypeface(typeface);
        musicTextView.setTypeface(typeface);
        producerTextView.setTypeface(typeface);
        directorTextView.setTypeface(typeface);
        photosTextView.setTypeface(typeface);
        wallpapersTextView.setTypeface(typeface);
        eventsTextView.setTypeface(typeface);
        videosTextView.setTypeface(typeface);

        photoAdapter = new ComingSoonBannerPagerAdapter(this,
                getApplicationContext());
        wallpaperAdapter = new ComingSoonWallpaperPagerAdapter(this,
                getApplicationContext());
        eventsAdapter = new GalleryGridAdapter(this,getApplicationContext());
        videoAdapter = new ComingSoonVideoPagerAdapter(this,
                getApplicationContext());

        // The gallery's item clicks go to ComingSoonItemClickListener, which is built with this
        // activity.
        eventsGallery
                .setOnItemClickListener(new ComingSoonItemClickListener(this));

        /** Load the descriptiions from the movies */
		new ComingSoonLoadTask(this).execute();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A dialog still showing at destroy would leak its window; the null check covers a dialog
		// never created.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	@Override
	protected void onPause() {
		super.onPause();
        if (slideHandler != null)
            slideHandler.removeCallbacks(slideRunnable);
        if (secondHandler != null)
            secondHandler.removeCallbacks(secondRunnable);
	}

	@Override
	public void onResume() {
		super.onResume();
        try {
            // Exceptions from posting are swallowed; the wallpaper pager's first scroll is
            // scheduled 2 s after the banner's.
            slideHandler.postDelayed(slideRunnable,4000);
        } catch (Exception e) {
        }
        try {
            secondHandler.postDelayed(secondRunnable,6000);
        } catch (Exception e) {
        }

	}

}
