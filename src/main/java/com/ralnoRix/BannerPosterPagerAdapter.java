/*
 * Pager adapter that shows one poster per entry of details.movieImageUrls, which
 * ArtistDataLoader.applyData fills before it sets this adapter. Each page inflates movies_banner,
 * hides its text layout, starts an image load wired to that page's own progress listeners, and
 * adds a click listener for its position.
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
import android.widget.RelativeLayout;

public class BannerPosterPagerAdapter extends PagerAdapter {
	final IQDB_Banner_Details details;
	private final Context context;

	protected BannerPosterPagerAdapter(IQDB_Banner_Details bannerDetails,
			Context ctx) {
		details = bannerDetails;
		context = ctx;
	}

	/**
	 * Removes the page view that instantiateItem returned as its key.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getCount() {
		// The count comes from the shared list, so the list must not change size without the pager
		// being told.
		return details.movieImageUrls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The view is inflated with no parent and then added to the container by hand.
		View view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.movies_banner, null);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.trailer_image);
		ProgressBar progressBar = (ProgressBar) view
				.findViewById(R.id.loading);
		((RelativeLayout) view.findViewById(R.id.text_layout))
				.setVisibility(View.GONE);
		details.imageLoader.displayImage(details.movieImageUrls.get(position),
				imageView, details.displayOptions, new BannerPosterImageLoadListener(
						this, progressBar),
				new BannerPosterImageProgressListener(this, progressBar));
		// The click listener looks up popularMovies by this same position, so that list and
		// movieImageUrls must stay aligned.
		imageView
				.setOnClickListener(new BannerPosterClickListener(this,
						position));
		((ViewPager) container).addView(view, 0);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so identity comparison is
		// enough.
		return view == object;
	}
}
