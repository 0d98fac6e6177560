/*
 * Builds each everGreens page on demand. The count comes from everGreenImageUrls, the caption from
 * everGreens at the same index, and the picture from the activity's imageLoader, so both lists
 * must keep the same order and length.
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

/**
 * Pages over everGreens, as IqdbProfilePagerAdapter pages over profiles.
 */
public class IqdbPagerAdapter extends PagerAdapter {
	private final Context context;
	final IQDB_Activity activity;

	protected IqdbPagerAdapter(IQDB_Activity iqdbActivity, Context ctx) {
		activity = iqdbActivity;
		context = ctx;
	}

	@Override
	public int getCount() {
		return activity.everGreenImageUrls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The row is inflated with no parent, so the root layout params in the row layout are
		// dropped. The page is attached by addView below, at index 0.
		View view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row,
				null);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.imageView1);
		ProgressBar progressBar = (ProgressBar) view
				.findViewById(R.id.loading);
		TextView textView = (TextView) view
				.findViewById(R.id.text_line);
		// The caption is getSlot3 of the entry at the same position. For example, page 2 shows
		// everGreens.get(2).getSlot3() over the image at everGreenImageUrls.get(2).
		textView.setText(activity.everGreens.get(
				position).getSlot3());
		activity.imageLoader.displayImage(activity.everGreenImageUrls
				.get(position), imageView, activity.displayOptions,
				new ListImageLoadListener(this, progressBar),
				new ListImageProgressListener(this, progressBar));
		// This is set anew on every page build. Because a View holds only one touch listener, each
		// call replaces the pager's previous one.
		activity.everGreensPager
				.setOnTouchListener(new ListTouchListener(this));
		((ViewPager) container).addView(view, 0);
		// The listener keeps this page's position, so a tap refers to the entry the page was built
		// for.
		imageView.setOnClickListener(new ListItemClickListener(this,
				position));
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
