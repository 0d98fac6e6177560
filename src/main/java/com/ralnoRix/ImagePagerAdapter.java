/*
 * Builds each pager page on demand from the owning activity's imageUrls, imageOptions and
 * imageLoader, and removes the page when the pager drops it. The page view also serves as the page
 * key.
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

/**
 * One full-screen page per URL in activity.imageUrls, each with its own progress bar.
 */
public class ImagePagerAdapter extends PagerAdapter {
	final ImagePagerActivity activity;

	private final Context context;

	protected ImagePagerAdapter(ImagePagerActivity imagePagerActivity, Context context) {
		this.activity = imagePagerActivity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The list is read on every call, so the count follows the activity's list as it currently
		// stands.
		return activity.imageUrls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing the container with false gives the page the container's layout params without
		// attaching it. The page is attached once, by addView below.
		View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);

		ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
		ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);

		// Both listeners drive the same progress bar. One resets and shows it when loading starts
		// and hides it on success or failure; the other sets the percentage as data arrives.
		activity.imageLoader.displayImage(activity.imageUrls.get(position), imageView,
				activity.imageOptions, new MoviePageLoadListener(progressBar),
				new MoviePageProgressListener(progressBar));

		((ViewPager) container).addView(imageLayout, 0);
		// The returned view is the key that isViewFromObject and destroyItem receive back.
		return imageLayout;
	}

	@Override
	public void destroyItem(View view, int position, Object object) {
		((ViewPager) view).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
