/*
 * instantiateItem builds each page new. It inflates movies_banner, sets the rating text from
 * nowPlayingItems and starts the poster load through the hub's shared imageLoader and
 * imageOptions, with a listener pair on the page's own bar. It then adds the view to the pager and
 * attaches a click listener for the position. The page count follows nowPlayingImages, so
 * nowPlayingItems needs at least as many entries. destroyItem removes the view that
 * instantiateItem returned, which isViewFromObject matches by identity.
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
 * Pages the hub's now-playing movies: the poster from nowPlayingImages and the rating of the
 * movie in nowPlayingItems at the same position.
 */
public class FeaturedPagerAdapter extends PagerAdapter {

	private final Context context;
	final Movies_Activity activity;

	protected FeaturedPagerAdapter(Movies_Activity movies_Activity, Context context) {
		this.activity = movies_Activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return activity.nowPlayingImages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.movies_banner, null);

		ImageView slideImageView = (ImageView) view.findViewById(R.id.trailer_image);
		final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
		TextView averageRatingTxt = (TextView) view.findViewById(R.id.average_rating_txt);

		// This throws if nowPlayingItems is shorter than nowPlayingImages, before the page is
		// added to the pager.
		averageRatingTxt.setText(activity.nowPlayingItems.get(position).getInfo());

		activity.imageLoader.displayImage(activity.nowPlayingImages.get(position), slideImageView, activity.imageOptions,
				new FeaturedLoadListener(this, progressBar), new FeaturedProgressListener(this, progressBar));

		((ViewPager) container).addView(view, 0);
		slideImageView.setOnClickListener(new FeaturedClickListener(this, position));

		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
