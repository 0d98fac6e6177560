/*
 * Builds the movies hub: four paged rows (now playing, coming soon, trailers, other videos) in a
 * scroll view, a side drawer, and data loading through MovieDataLoadTask started at the end of
 * onCreate. FeaturedAutoSlide and UpcomingAutoSlide run on two Handlers; onResume posts them after
 * 7 s and 8 s and onPause removes both. Tapping the trailer or other-video header opens the
 * matching grid screen and finishes this one. Those screens start Movies_Activity again on back,
 * so only one of the pair is alive at a time.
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
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.bralara.drawer.SideMenuSetup;
import com.ralnoRix.model.MoviesHubItem;
import com.utils.BaseActivity;
import com.utils.PageTransformer;

import java.util.ArrayList;

public class Movies_Activity extends BaseActivity implements OnClickListener{

    FeaturedPagerAdapter nowPlayingAdapter;
    UpcomingPagerAdapter comingSoonAdapter;
    MoviesTrailerPagerAdapter trailersAdapter;
    MoviesVideoPagerAdapter otherVideosAdapter;

    RelativeLayout trailerLayout,otherVideoLayout;
    DisplayImageOptions imageOptions;
    ProgressDialog progressDialog;
    ScrollView scrollView;
    SlidingDrawer drawer;
    String movieUrl;
    MoviesHubItem dataSource;
    Runnable slideRunnable, secondRunnable;
    Handler slideHandler, secondHandler;
    /**
     * int fields default to 0, so both slide indices start on the first page.
     */
    int slideIndex, secondIndex;
    Typeface typeface;

    TextView nowPlayingLabel, comingSoonLabel, trailersLabel, otherVideosLabel;
    ViewPager nowPlayingPager , comingSoonPager, trailersPager , otherVideosPager;

    ArrayList<MoviesHubItem> nowPlayingItems = new ArrayList<MoviesHubItem>();
    ArrayList<MoviesHubItem> comingSoonItems = new ArrayList<MoviesHubItem>();
    ArrayList<MoviesHubItem> trailerItems = new ArrayList<MoviesHubItem>();
    ArrayList<MoviesHubItem> otherVideoItems = new ArrayList<MoviesHubItem>();

    ArrayList<String> nowPlayingImages = new ArrayList<String>();
    ArrayList<String> comingSoonImages = new ArrayList<String>();
    ArrayList<String> trailerImages = new ArrayList<String>();
    ArrayList<String> otherVideoImages = new ArrayList<String>();

    Intent pendingIntent = null;

    /**
     * Must be called before onResume posts slideRunnable on slideHandler.
     */
    public void initSlideHandler() {
        slideHandler = new Handler();
        slideRunnable = new FeaturedAutoSlide(this);
    }

    public void initSecondHandler() {
                secondHandler = new Handler();
                secondRunnable = new UpcomingAutoSlide(this);
    }
    @Override
    public void onBackPressed() {
        // When the side menu is open, back only closes it and the screen stays open.
        if (drawer.isOpened())
            drawer.closeAnimated();
        else{
		Intent toHome = new Intent(this, HomeScreen.class);
		// NEW_TASK with CLEAR_TOP brings an existing HomeScreen forward and clears the activities
		// above it instead of stacking a new copy.
		toHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(toHome);
		overridePendingTransition(R.anim.left_to_right1, R.anim.right_to_left1);
		// Finishing after HomeScreen starts means back from there does not return to this screen.
		super.finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each header tap opens its grid screen and finishes this one. Back from a grid screen
            // starts a fresh Movies_Activity, which runs onCreate and its load task again.
            case R.id.movies_trailer_layout:
                Intent toTrailerScreen = new Intent(Movies_Activity.this,
                        Movies_Trailer_Activity.class);
                startActivity(toTrailerScreen);
                // right_to_left and left_to_right are the forward animations; the grid screens use
                // the left_to_right1 pair when coming back.
                overridePendingTransition(R.anim.right_to_left,
                        R.anim.left_to_right);
                finish();
                break;
            case R.id.movies_othervideo_layout:
                Intent toMoviesOtherVideo = new Intent(Movies_Activity.this,MoviesOtherVideo_Activity.class);
                startActivity(toMoviesOtherVideo);
                overridePendingTransition(R.anim.right_to_left,R.anim.left_to_right);
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        com.a.a.b.a(this, "YOUR_API_KEY");
        setContentView(R.layout.movies_layout);
        /** Init Handler */
        initSlideHandler();
        initSecondHandler();

        /** Side Drawer */
        drawer = SideMenuSetup.createSideMenu(this, 2);

        // This screen sets Oswald.otf on its four row labels; createFromAsset throws if the asset
        // is missing.
        typeface = Typeface.createFromAsset(getAssets(),"Oswald.otf");

        // RGB_565 uses 2 bytes a pixel against 4 for ARGB_8888, so an 800x400 poster takes 640,000
        // bytes instead of 1,280,000.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.black)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.color.black)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        scrollView = (ScrollView) findViewById(R.id.movies_scrollView1);

        nowPlayingAdapter = new FeaturedPagerAdapter(this,getApplicationContext());
        comingSoonAdapter = new UpcomingPagerAdapter(this,getApplicationContext());
        trailersAdapter = new MoviesTrailerPagerAdapter(this,getApplicationContext());
        otherVideosAdapter = new MoviesVideoPagerAdapter(this, getApplicationContext());

        nowPlayingPager = (ViewPager) findViewById(R.id.nowplaying_viewPager);
        comingSoonPager = (ViewPager) findViewById(R.id.comingsoon_viewPager);
        trailersPager = (ViewPager) findViewById(R.id.movies_trailers_viewPager);
        otherVideosPager = (ViewPager) findViewById(R.id.movies_othervideos_viewPager);

        trailerLayout = (RelativeLayout) findViewById(R.id.movies_trailer_layout);
        // onClick tells the two header layouts apart by view id.
        trailerLayout.setOnClickListener(this);

        otherVideoLayout = (RelativeLayout) findViewById(R.id.movies_othervideo_layout);
        otherVideoLayout.setOnClickListener(this);

        nowPlayingLabel = (TextView) findViewById(R.id.nowplaying_layout);
        comingSoonLabel = (TextView) findViewById(R.id.coming_soon_layout);
        trailersLabel = (TextView) findViewById(R.id.trailers_layout);
        otherVideosLabel = (TextView) findViewById(R.id.other_videos_layout);

        nowPlayingLabel.setTypeface(typeface);
        comingSoonLabel.setTypeface(typeface);
        trailersLabel.setTypeface(typeface);
        otherVideosLabel.setTypeface(typeface);

        // Only the now-playing and coming-soon pagers get the PageTransformer; the trailer and
        // other-video pagers keep the default page animation.
        nowPlayingPager.setPageTransformer(true, new PageTransformer(this));
        comingSoonPager.setPageTransformer(true,  new PageTransformer(this));

        /** Load Initial data */
        new MovieDataLoadTask(this).execute();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog still on screen keeps its window from outliving the activity; the
        // null check covers a dialog never created.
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
    public boolean onPrepareOptionsMenu(Menu menu) {
        drawer.toggleWithAnimation();
        // Returning false means the options menu is never shown. The key only toggles the side
        // menu.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Posting failures are swallowed so resume finishes; the upcoming pager's first slide
            // comes 1 s after the featured one.
            slideHandler.postDelayed(slideRunnable, 7000);
        } catch (Exception e) {

        }
        try {
            secondHandler.postDelayed(secondRunnable, 8000);
        } catch (Exception e) {

        }

    }




}
