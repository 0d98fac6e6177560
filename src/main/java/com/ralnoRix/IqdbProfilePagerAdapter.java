/*
 * Builds the pages of the activity's profile pager: each page shows a profile's image, with its
 * own progress bar, and a caption taken from the same position. Pages are keyed by their own root
 * view, so the pager adds and removes them directly.
 */
package com.ralnoRix;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class IqdbProfilePagerAdapter extends PagerAdapter {
	private final Context context;
	final IQDB_Activity activity;

	protected IqdbProfilePagerAdapter(IQDB_Activity iqdbActivity,
			Context ctx) {
		activity = iqdbActivity;
		context = ctx;
	}

	@Override
	public int getCount() {
		// The page count follows profileImageUrls, but profiles is read at the same positions, so
		// it must be at least as long.
		return activity.profileImageUrls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row,
				null);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.imageView1);
		ProgressBar progressBar = (ProgressBar) view
				.findViewById(R.id.loading);
		TextView textView = (TextView) view
				.findViewById(R.id.text_line);
		textView.setText(activity.profiles.get(
				position).getSlot3());
		activity.imageLoader.displayImage(activity.profileImageUrls
				.get(position), imageView, activity.displayOptions,
				new IqdbProfileLoadListener(this, progressBar),
				new IqdbProfileProgressListener(this, progressBar));
		// Set again on every page build, replacing the previous listener; touching the pager
		// cancels pending scrollRunnable posts.
		activity.profilesPager
				.setOnTouchListener(new IqdbProfileTouchListener(this));
		((ViewPager) container).addView(view, 0);
		imageView.setOnClickListener(new IqdbProfileClickListener(this,
				position));
		// The view itself is the page key, which isViewFromObject compares by identity.
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}
}
