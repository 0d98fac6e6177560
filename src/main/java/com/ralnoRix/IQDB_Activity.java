/*
 * Builds the iQDB hub screen. onCreate inflates the layout, sets up the side drawer, the two
 * carousels with their page indicators and adapters, and the click handler for six tiles, then
 * starts IqdbDataLoader as its last step. onClick turns a tap into an Intent for the matching
 * screen and passes a stored address as the "url" extra where that screen takes one. The back key
 * closes an open drawer first, and only otherwise returns to HomeScreen. onDestroy dismisses any
 * dialog still showing.
 */
package com.ralnoRix;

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

import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.bralara.drawer.SideMenuSetup;
import com.ralnoRix.model.QuadStringBox;
import com.utils.BaseActivity;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

/**
 * iQDB hub: the profiles and ever-greens carousels, the Epic 100 list (IQDB_Epic100_Fragment in
 * the layout) and an entry for each of the other iQDB screens. IqdbDataLoader fills it.
 */
public class IQDB_Activity extends BaseActivity implements OnClickListener {

	SlidingDrawer drawer;
	ProgressDialog progressDialog;
	DisplayImageOptions displayOptions;

	String apiUrl;
	/**
	 * These addresses are read by onClick when a tile is tapped. Until they are assigned, the
	 * screen that opens gets a null "url" extra.
	 */
	String sensationalStar, epicMovies, ctrlZ, topMoviesAtBoxOffice, releaseDates;

	QuadStringBox listItem;
	ArrayList<QuadStringBox> profiles = new ArrayList<QuadStringBox>();
	ArrayList<QuadStringBox> everGreens = new ArrayList<QuadStringBox>();
	ArrayList<String> profileImageUrls = new ArrayList<String>();
	ArrayList<String> everGreenImageUrls = new ArrayList<String>();

	ViewPager profilesPager, everGreensPager;
	CirclePageIndicator profilesIndicator, everGreensIndicator;
	IqdbProfilePagerAdapter profilesAdapter;
	IqdbPagerAdapter everGreensAdapter;

	Handler handler;
	Runnable scrollRunnable;

	@Override
	public void onBackPressed() {
		// An open drawer consumes the back key, so a second press is needed to leave the screen.
		if (drawer.isOpened())
			drawer.closeAnimated();
		else {
			Intent toHome = new Intent(this, HomeScreen.class);
			// CLEAR_TOP removes any activities above an existing HomeScreen in the task instead of
			// stacking another screen on this one.
			toHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(toHome);
			// This call must follow startActivity for the animations to apply to this switch.
			// finish then takes this screen off the stack.
			overridePendingTransition(R.anim.left_to_right1,
					R.anim.right_to_left1);
			super.finish();
		}
	}

	@Override
	public void onClick(View v) {
		// The intent stays null for any id not matched below, so a click from another view does
		// nothing.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.iqdb_top10movies:
			intent = new Intent(this, IQDB_Top10Movies_Activity.class);
			intent.putExtra("url", topMoviesAtBoxOffice);
			break;
		// The two celebrity lists get no "url" extra, unlike the other four tiles.
		case R.id.iqdb_top10heroes:
			intent = new Intent(this, IQDB_Top10Celebs_Hero.class);
			break;
		case R.id.iqdb_top10heroines:
			intent = new Intent(this, IQDB_Top10Celebs_Heroine.class);
			break;
		case R.id.iqdb_releasedates:
			intent = new Intent(this, IQDB_ReleaseDates_Activity.class);
			intent.putExtra("url", releaseDates);
			break;
		case R.id.iqdb_sensationalstar:
			intent = new Intent(this, IQDB_Sensational_Star_Activity.class);
			intent.putExtra("url", sensationalStar);
			break;
		case R.id.iqdb_ctrlz:
			intent = new Intent(this, IQDB_CntrlZ_Activity.class);
			intent.putExtra("url", ctrlZ);
			break;
		}
		if (intent != null)
			startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because the platform throws if a window feature is
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.iqdb_layout);

		/** Side Drawer */
		drawer = SideMenuSetup.createSideMenu(this, 5);

		// The carousels show black while an image loads or fails, and ic_empty for an empty
		// address. RGB_565 uses two bytes per pixel instead of four.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		profilesPager = (ViewPager) findViewById(R.id.iqdb_profiles_pager);
		everGreensPager = (ViewPager) findViewById(R.id.iqdb_evergreens_pager);
		profilesIndicator = (CirclePageIndicator) findViewById(R.id.iqdb_profiles_indicator);
		everGreensIndicator = (CirclePageIndicator) findViewById(R.id.iqdb_evergreens_indicator);

		profilesAdapter = new IqdbProfilePagerAdapter(this, getApplicationContext());
		everGreensAdapter = new IqdbPagerAdapter(this, getApplicationContext());

		findViewById(R.id.iqdb_top10movies).setOnClickListener(this);
		findViewById(R.id.iqdb_top10heroes).setOnClickListener(this);
		findViewById(R.id.iqdb_top10heroines).setOnClickListener(this);
		findViewById(R.id.iqdb_releasedates).setOnClickListener(this);
		findViewById(R.id.iqdb_sensationalstar).setOnClickListener(this);
		findViewById(R.id.iqdb_ctrlz).setOnClickListener(this);

		/** Load Initial data */
		new IqdbDataLoader(this).execute(new Void[0]);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A dialog still showing when its activity is destroyed causes a leaked-window error.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Any menu preparation, such as a press of the menu key, toggles the drawer. Returning
		// false keeps the options menu itself from appearing.
		drawer.toggleWithAnimation();
		return false;
	}
}
