/*
 * Supplies coming-soon pages to a ViewPager from lists on Movies_Activity. instantiateItem
 * inflates a banner, sets the release date text and starts the poster load, adds the view to the
 * pager and returns it as the page key. destroyItem removes that view again. The poster is the
 * only clickable part and opens the detail screen.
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
 * Pages the hub's coming-soon movies: the poster from comingSoonImages and the release date
 * of the movie in comingSoonItems at the same position.
 */
public class UpcomingPagerAdapter extends PagerAdapter {

	private final Context context;
	final Movies_Activity activity;

	protected UpcomingPagerAdapter(Movies_Activity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count comes from comingSoonImages while the text reads comingSoonItems, so each
		// index below this count must exist in both lists.
		return activity.comingSoonImages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The banner is inflated without a parent because addView attaches it to the pager below.
		View view = inflater.inflate(R.layout.movies_banner, null);

		ImageView slideImageView = (ImageView) view.findViewById(R.id.trailer_image);
		final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
		TextView releaseDateTxt = (TextView) view.findViewById(R.id.average_rating_txt);

		// The text comes from the item's info field, shown in the view with id average_rating_txt.
		releaseDateTxt.setText(activity.comingSoonItems.get(position).getInfo());

		// Both listeners get this page's progress bar, so the bar shown matches the poster being
		// loaded.
		activity.imageLoader.displayImage(activity.comingSoonImages.get(position), slideImageView, activity.imageOptions,
				new UpcomingLoadListener(this, progressBar), new UpcomingProgressListener(this, progressBar));

		((ViewPager) container).addView(view, 0);
		// A tap on the poster opens the detail screen for this position through
		// UpcomingClickListener.
		slideImageView.setOnClickListener(new UpcomingClickListener(this, position));

		// The view returned here is the key that destroyItem removes and that isViewFromObject
		// matches.
		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because the page view itself is the key.
		return view == object;
	}
}
