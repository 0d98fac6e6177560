/*
 * Routes taps on side-menu rows to screens. onItemClick hands the row position to openScreen,
 * which maps positions 0 to 6 and 8 to 14 to activities and opens a web page for 15. A tap on
 * another screen's row closes the drawer without animation, starts the new activity from the host
 * and then finishes the host. attachMenu must run before the drawer first opens, since the drawer
 * callbacks and the close call rely on the fields it sets.
 */
package com.bralara.drawer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;
import com.obrora.slidingdrawer.library.core.app.drawer.DrawerCallbacks;
import com.ralnoRix.GalleryActivity;
import com.ralnoRix.Hidden_Treasures;
import com.ralnoRix.HomeScreen;
import com.ralnoRix.IQDB_Activity;
import com.ralnoRix.Interval_Activity;
import com.ralnoRix.Movies_Activity;
import com.ralnoRix.News_Activity;
import com.ralnoRix.Static_AboutUs;
import com.ralnoRix.Static_Advertise;
import com.ralnoRix.Static_Contact_Us;
import com.ralnoRix.Static_Feedback;
import com.ralnoRix.Static_PrivacyPolicy;
import com.ralnoRix.Static_ReportAbuse;
import com.ralnoRix.Static_TermsofService;
import com.utils.UILApplication;

import java.util.HashMap;

@SuppressLint("UseSparseArrays")
public class MenuItemClickListener implements AdapterView.OnItemClickListener,
		DrawerCallbacks {

	private HashMap<Integer, Activity> activityMap = null;

	/**
	 * Position of the row for the screen that owns this menu; tapping that row builds no intent.
	 */
	private int currentIndex = -1;
	private Activity activity = null;
	private SlidingDrawer drawerMenu = null;
	private BaseAdapter adapter = null;

	public MenuItemClickListener(Activity activity, int currentActivityIndex) {
		this.activity = activity;
		this.currentIndex = currentActivityIndex;
		activityMap = new HashMap<Integer, Activity>();
	}

	// drawer callback: refresh the menu list
	@Override
	public void onDrawerOpened() {
		// adapter starts null, so the drawer must not open before attachMenu has run. Each opening
		// redraws every row.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onDrawerClosed() {
	}

	/**
	 * Intents are built with the application context, while starting and finishing go through the
	 * host held in activity.
	 */
	protected Context getAppContext() {
		return UILApplication.getAppContext();
	}

	/**
	 * Selecting the current screen's row starts nothing but still reaches the closeDrawer(false) call below.
	 */
	public void openScreen(int position, long id) {

		Intent intent = null;
		// Each case leaves intent null when the row is the current screen. For example, with
		// currentIndex 2, tapping row 2 only closes the drawer, while tapping row 1 builds an
		// intent for News_Activity.
		switch (position) {
		case 0:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), HomeScreen.class);
			break;
		case 1:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), News_Activity.class);
			break;
		case 2:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), Movies_Activity.class);
			break;
		case 3:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), GalleryActivity.class);
			break;
		case 4:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), Interval_Activity.class);
			break;
		case 5:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), IQDB_Activity.class);
			break;
		case 6:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), Hidden_Treasures.class);
			break;
		// Returns before closeDrawer(false) and before any start, unless the divider is itself the current
		// index.
		case 7:
			// divider row: nothing to open and the drawer stays as it is
			if (position != currentIndex)
				return;
			break;
		case 8:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), Static_AboutUs.class);
			break;
		case 9:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), Static_Advertise.class);
			break;
		case 10:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), Static_Contact_Us.class);
			break;
		case 11:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), Static_Feedback.class);
			break;
		case 12:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), Static_TermsofService.class);
			break;
		case 13:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), Static_PrivacyPolicy.class);
			break;
		case 14:
			if (position != currentIndex)
				intent = new Intent(getAppContext(), Static_ReportAbuse.class);
			break;
		case 15:
			if (position != currentIndex) {
				Intent siteIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://www.samplelabs.example/"));
				// The view intent is started from the application context rather than an activity,
				// which requires FLAG_ACTIVITY_NEW_TASK. Because intent stays null, the drawer
				// still closes but the host is not finished.
				siteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getAppContext().startActivity(siteIntent);
			}

			break;
		// Positions outside 0 to 15 also return without closing the drawer, unless they equal
		// currentIndex.
		default:
			if (position != currentIndex)
				return;
			break;

		}

		// drawerMenu stays null until attachMenu runs. The drawer is closed before the next screen
		// starts.
		if (drawerMenu != null) {
			drawerMenu.closeDrawer(false);
		}

		if (intent != null) {
			// The host is finished after starting the next screen, so Back does not return to it.
			activity.startActivity(intent);
			activity.finish();

		}

	}

	public void registerActivity(Activity hostActivity, int hostActivityIndex) {
		activityMap.put(hostActivityIndex, hostActivity);
	}

	/**
	 * Registers this object as the menu's callbacks; onDrawerOpened depends on the adapter stored here.
	 */
	public void attachMenu(SlidingDrawer menu, BaseAdapter menuAdapter) {
		drawerMenu = menu;
		adapter = menuAdapter;

		// From here on, the drawer reports openings and closings to this object.
		drawerMenu.setDrawerCallbacks(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The id is passed along, but openScreen chooses only by position.
		openScreen(position, id);

	}
}
