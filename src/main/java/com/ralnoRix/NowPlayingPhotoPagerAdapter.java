/*
 * Builds one page per photo URL for the details screen's photo pager. Each page loads its image
 * with the screen's display options and its own progress bar. Each page also carries a click
 * listener holding the page index. Pages are added to the pager on creation and removed when it
 * discards them, with the page view as its own key.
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

/**
 * Pages through details.photoUrls. Each page reuses the movies_banner layout with its text overlay
 * hidden; a tap opens the full-screen pager at that photo.
 */
public class NowPlayingPhotoPagerAdapter extends PagerAdapter {
	final Now_Playing_Movie_Details details;

	private final Context context;

	protected NowPlayingPhotoPagerAdapter(Now_Playing_Movie_Details details,
			Context context) {
		this.details = details;
		this.context = context;
	}

	@Override
	public int getCount() {
		// NowPlayingDetailsLoader attaches this adapter only when photoUrls is non-empty, after
		// parsing has finished.
		return details.photoUrls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View imageLayout = inflater.inflate(R.layout.movies_banner, null);

		ImageView imageView = (ImageView) imageLayout.findViewById(R.id.trailer_image);
		ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
		RelativeLayout textLayout = (RelativeLayout) imageLayout.findViewById(R.id.text_layout);

		// Hiding the overlay leaves only the image and its progress bar on the page.
		textLayout.setVisibility(View.GONE);

		// Each page gets its own load and progress listeners bound to its own bar, so pages
		// loading at once don't share a bar.
		details.imageLoader.displayImage(details.photoUrls.get(position), imageView,
				details.displayOptions, new MoviePageLoadListener(progressBar),
				new MoviePageProgressListener(progressBar));
		imageView.setOnClickListener(new NowPlayingPhotoClickListener(this, position));

		((ViewPager) view).addView(imageLayout, 0);
		return imageLayout;
	}

	@Override
	public void destroyItem(View view, int position, Object object) {
		((ViewPager) view).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by their own root view, which instantiateItem returns.
		return view == object;
	}
}
