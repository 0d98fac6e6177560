/*
 * Backs the movie details wallpaper pager with one inflated banner layout per URL in
 * details.wallpaperUrls. Each page hides the layout's text area. It starts an image load whose
 * load and progress listeners share the page's progress bar. Tapping the image opens the full
 * wallpaper pager at that position.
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

public class WallpaperPagerAdapter extends PagerAdapter {
	final IQDB_Inner_Movie_Details details;

	protected WallpaperPagerAdapter(
			IQDB_Inner_Movie_Details details, Context context) {
		this.details = details;
		this.context = context;
	}

	private final Context context;

	@Override
	public int getCount() {

		// The size is read live from wallpaperUrls, so MovieDetailsLoader fills that list before
		// attaching this adapter.
		return details.wallpaperUrls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View imageLayout = inflater.inflate(R.layout.movies_banner, null);

		ImageView imageView = (ImageView) imageLayout
				.findViewById(R.id.trailer_image);
		final ProgressBar progressBar = (ProgressBar) imageLayout
				.findViewById(R.id.loading);
		RelativeLayout textLayout = (RelativeLayout) imageLayout
				.findViewById(R.id.text_layout);

		textLayout.setVisibility(View.GONE);

		// The position indexes wallpaperUrls directly, so it must stay below getCount.
		details.imageLoader.displayImage(
				details.wallpaperUrls.get(position), imageView,
				details.imageOptions,
				new WallpaperLoadListener(this, progressBar),
				new WallpaperProgressListener(this, progressBar));

		imageView.setOnClickListener(new WallpaperClickListener(this, position));

		((ViewPager) view).addView(imageLayout, 0);
		// The page view itself is the key, which lets isViewFromObject compare by identity.
		return imageLayout;

	}

	/**
	 * Removes the same view that instantiateItem added and returned as the page key.
	 */
	@Override
	public void destroyItem(View view, int position, Object object) {

		((ViewPager) view).removeView((View) object);

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
