/*
 * Feeds the wallpaper carousel of Movies_Coming_Soon, which ComingSoonLoadTask attaches only when
 * wallpaperItems has entries. Pages are built from that list on demand, and each page gets its own
 * progress bar listeners.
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
 * Pages through activity.wallpaperItems (image URLs). Each page reuses the movies_banner layout with its
 * text overlay hidden; a tap opens the full-screen pager at that wallpaper.
 */
public class ComingSoonWallpaperPagerAdapter extends PagerAdapter {
	final Movies_Coming_Soon activity;

	private final Context context;

	protected ComingSoonWallpaperPagerAdapter(Movies_Coming_Soon movies_Coming_Soon,
			Context context) {
		this.activity = movies_Coming_Soon;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count is read live, so the pager sees the current list size on each call.
		return activity.wallpaperItems.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View imageLayout = inflater.inflate(R.layout.movies_banner, null);

		ImageView imageView = (ImageView) imageLayout.findViewById(R.id.trailer_image);
		ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
		RelativeLayout textLayout = (RelativeLayout) imageLayout.findViewById(R.id.text_layout);

		// Hiding text_layout leaves only the image and the spinner visible, since these pages
		// carry no caption.
		textLayout.setVisibility(View.GONE);

		// The URL is read by position when the page is built, so the list must not shrink while
		// the pager holds pages.
		activity.imageLoader.displayImage(activity.wallpaperItems.get(position),
				imageView,
				activity.imageOptions, new MoviePageLoadListener(progressBar),
				new MoviePageProgressListener(progressBar));
		// The listener stores this page's index, so a later tap calls openWallpaperPager with it
		// without looking the page up again.
		imageView.setOnClickListener(new ComingSoonWallpaperClickListener(this, position));

		((ViewPager) container).addView(imageLayout, 0);
		return imageLayout;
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
