/*
 * Builds a gallery screen with a banner ad, a side menu, and five ViewPagers: banner, actors,
 * actresses, wallpapers and movie stills. Four section labels use a typeface loaded from assets.
 * onCreate creates one adapter per pager and starts GalleryLoadTask, passing this activity to
 * each. initHandlers creates a Handler and an AutoAdvanceRunnable: onResume posts that runnable to
 * run after 7000 ms, and onPause removes any pending post. The AdView is resumed, paused and
 * destroyed along with the activity's lifecycle.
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
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bralara.drawer.SideMenuSetup;
import com.ralnoRix.model.ThirteenStringBox;
import com.ralnoRix.model.TercetStringBox;
import com.ralnoRix.model.TrebleStringBox;
import com.utils.BaseActivity;
import com.utils.PageTransformer;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;

public class GalleryActivity extends BaseActivity
{
	ProgressDialog progressDialog;
	
	DisplayImageOptions imageOptions;
	
	private AdView adView;
	SlidingDrawer drawer;
	ViewPager bannerPager, actorPager, actressPager, movieStillsPager;
	ViewPager wallpaperPager = null;
	GalleryWallpaperPagerAdapter wallpaperAdapter;
	TextView actressLabel, actorLabel, wallpapersLabel, movieStillsLabel;
	GalleryActorsPagerAdapter actorAdapter;
	GalleryActressesPagerAdapter actressAdapter;
	GalleryImagePagerAdapter movieStillsAdapter;
	GalleryThumbnailPagerAdapter bannerAdapter;
	CirclePageIndicator bannerIndicator;
	ArrayList<ThirteenStringBox> bannerImages=new ArrayList<ThirteenStringBox>();
    ArrayList<ThirteenStringBox> actressImages=new ArrayList<ThirteenStringBox>();
    ArrayList<ThirteenStringBox> actorImages=new ArrayList<ThirteenStringBox>();
    ArrayList<TercetStringBox> wallpaperImages=new ArrayList<TercetStringBox>();
    ArrayList<TrebleStringBox> movieStillImages=new ArrayList<TrebleStringBox>();
    ArrayList<String> bannerNames=new ArrayList<String>();
    ArrayList actorNames=new ArrayList();
    ArrayList actressNames=new ArrayList();
    ArrayList<String> wallpaperNames=new ArrayList<String>();
    ArrayList<String> movieStillNames=new ArrayList<String>();
    ThirteenStringBox galleryItem;
    TercetStringBox wallpaperItem;
    TrebleStringBox movieStillItem;
    String feedUrl;
    Handler scrollHandler;
    Typeface typeface;

    @Override
    public void onBackPressed()
    {
    	// close the side menu first if it is open
    	if(drawer.isOpened())
    	{
    		drawer.closeAnimated();
    	}
    		else
    		{
    			Intent homeIntent=new Intent(GalleryActivity.this, HomeScreen.class); 
    			// Clear-top with new-task reuses an existing HomeScreen and drops activities above
    			// it; super.finish() then ends this one explicitly.
    			homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
    			startActivity(homeIntent);
    			// Called right after startActivity, so the slide animation applies to this
    			// transition.
    			overridePendingTransition(R.anim.left_to_right1,R.anim.right_to_left1);
    			super.finish();
    		}
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gallery_layout);
		adView = (AdView) findViewById(R.id.adView_gallery);
		// Request ads and load them into the banner
		adView.loadAd(new AdRequest.Builder().build());
				
		// onCreate always precedes onResume, so scrollHandler and autoScrollTask are set before
		// onResume posts them.
		initHandlers();
		// Back and the options menu both call drawer without a null check, so it must be set
		// here.
		drawer = SideMenuSetup.createSideMenu(this, 3);
		
		// The same typeface is applied to all four section labels below.
		typeface = Typeface.createFromAsset(getAssets(), "HelveticaNeue.ttf");
		
		//For Asynchronous images
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.black).showImageForEmptyUri(R.drawable.ic_empty).showImageOnFail(R.color.black)
			.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
			
		actressLabel = (TextView)findViewById(R.id.actresstextView1);
		actorLabel = (TextView)findViewById(R.id.actortextView1);
		wallpapersLabel = (TextView)findViewById(R.id.wallpaperstextView1);
		movieStillsLabel = (TextView)findViewById(R.id.moviestillstextView1);
		actressLabel.setTypeface(typeface);
		actorLabel.setTypeface(typeface);
		wallpapersLabel.setTypeface(typeface);
		movieStillsLabel.setTypeface(typeface);
	    
		bannerPager = (ViewPager)findViewById(R.id.gallerybanner_viewPager);
		actorPager = (ViewPager)findViewById(R.id.actor_gallery_viewpager);
		actressPager = (ViewPager)findViewById(R.id.actress_gallery_viewpager);
		wallpaperPager = (ViewPager)findViewById(R.id.gallery_wallpaper_viewPager);
		movieStillsPager = (ViewPager)findViewById(R.id.gallery_moviestills_viewPager);
		
		
		bannerIndicator = (CirclePageIndicator)findViewById(R.id.gallerybanner_indicator);
		// The true flag makes ViewPager draw pages from last to first while PageTransformer is
		// applied.
		bannerPager.setPageTransformer(true,new PageTransformer(this));
		
		wallpaperAdapter=new GalleryWallpaperPagerAdapter(this, getApplicationContext());
		movieStillsAdapter=new GalleryImagePagerAdapter(this, getApplicationContext());
		actorAdapter=new GalleryActorsPagerAdapter(this, getApplicationContext());
		actressAdapter=new GalleryActressesPagerAdapter(this, getApplicationContext());
		bannerAdapter=new GalleryThumbnailPagerAdapter(this, getApplicationContext());
		new GalleryLoadTask(this).execute();
	}
	
    @Override
    public void onDestroy()
    {
        // adView.destroy() releases the ad view; the dialog check skips a dialog that was never
        // created or is already hidden.
        super.onDestroy();
        adView.destroy();
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }
    
	@Override
	protected void onPause()
	{
		super.onPause();
		adView.pause();
		// removeCallbacks drops any pending autoScrollTask post, so it does not run while the
		// activity is paused; onResume posts it again.
		if (scrollHandler != null)
			scrollHandler.removeCallbacks(autoScrollTask);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// This runs each time the menu is about to open, so a second menu press closes the side
		// menu that the first one opened.
		drawer.toggleWithAnimation();
		// Returning false means no options menu is shown; the key press only reaches drawer.
		return false;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		adView.resume();
		try
		{
			// Posts autoScrollTask to run once, 7000 ms from now; the empty catch lets onResume
			// finish even if posting throws.
			scrollHandler.postDelayed(autoScrollTask, 7000);

		}
		catch (Exception e)
		{

		}
	}
	

	
	/**
	 * The Handler binds to the calling thread's Looper, which is the main thread when called from
	 * onCreate, and the runnable created here is the one onResume schedules.
	 */
	public void initHandlers()
	{
		scrollHandler = new Handler();
		autoScrollTask = new AutoAdvanceRunnable(GalleryActivity.this);
	}

	/**
	 * Field initializers run before onCreate, so initHandlers replaces this null before onResume
	 * or onPause can use it.
	 */
	Runnable autoScrollTask = null;
	int bannerPosition = 0;

}
