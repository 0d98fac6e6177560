/*
 * Supplies the trending-video pages to a ViewPager from lists held on Interval_Activity. Each page
 * is inflated, filled and added to the pager in instantiateItem, and that page view is the key the
 * pager keeps. isViewFromObject matches on that key, and destroyItem removes the view. The image
 * loader drives the page's progress bar through TrendingLoadListener and TrendingProgressListener.
 */
package com.ralnoRix;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;


/**
 * Pages the trending short films: the thumbnail from trendingImages and the name of the video in
 * trendingItems at the same position. The play button and the thumbnail both play it.
 */
public class TrendingVideoPagerAdapter extends PagerAdapter {

	private final Context context;
	final Interval_Activity activity;

	protected TrendingVideoPagerAdapter(Interval_Activity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count comes from trendingImages, but each page also reads trendingItems. Every index
		// below this count must therefore exist in both lists.
		return activity.trendingImages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The page is inflated without a parent because it is added to the container explicitly
		// further down.
		View view = inflater.inflate(R.layout.interval_video_row, null);
		final ImageView videoImage = (ImageView) view.findViewById(R.id.imageView1);
		final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
		TextView videoTxt = (TextView) view.findViewById(R.id.text_line);
		ImageButton play = (ImageButton) view.findViewById(R.id.play_layout);
		play.setAlpha(125);
		videoTxt.setText(activity.trendingItems.get(position).getVideoName());

		// Both listeners share this page's own progress bar, so each page tracks its own load.
		activity.imageLoader.displayImage(activity.trendingImages.get(position), videoImage, activity.imageOptions,
				new TrendingLoadListener(this, progressBar), new TrendingProgressListener(this, progressBar));

		// The play button and the thumbnail each get their own listener, both set to the same
		// position.
		play.setOnClickListener(new TrendingClickListener(this, position));
		((ViewPager) container).addView(view, 0);
		videoImage.setOnClickListener(new TrendingClickListener(this, position));

		// The returned view is the page key that isViewFromObject compares by identity.
		return view;
	}

	/**
	 * The object removed here is the view that instantiateItem returned for this position.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity works because the key object is the page view itself.
		return view == object;
	}
}
