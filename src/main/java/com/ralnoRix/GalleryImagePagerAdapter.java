/*
 * Supplies the pages of the movie-still ViewPager on GalleryActivity. Each page inflates
 * R.layout.row, takes its caption from movieStillImages, and starts an asynchronous load of the
 * URI in movieStillNames through the activity's shared imageLoader and imageOptions. The inflated
 * row is the page key returned to the pager, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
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


public class GalleryImagePagerAdapter extends PagerAdapter {

	final GalleryActivity activity;

	private final Context context;

	protected GalleryImagePagerAdapter(GalleryActivity activity, Context context) {	
		this.activity = activity;
		this.context = context;
	}

	/*
	 * returns the size of ArrayList images
	 */
	@Override
	public int getCount() {
		// movieStillNames sets the count, but instantiateItem also indexes movieStillImages, which
		// must be at least this long.
		return activity.movieStillNames.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View row;		
			// Inflated with no parent; the row joins the pager only through addView below.
			row = inflater.inflate(R.layout.row, null);
			ImageView galleryImage = (ImageView) row
					.findViewById(R.id.imageView1);

			final ProgressBar spinner = (ProgressBar) row
					.findViewById(R.id.loading);
			TextView descriptionLine = (TextView) row
					.findViewById(R.id.text_line);
			
						descriptionLine.setText(activity.movieStillImages.get(position).getSlot1());
						
		// Both listeners get this page's spinner: the loading listener shows and hides it, and the
		// progress listener sets its percentage.
		activity.imageLoader.displayImage(activity.movieStillNames.get(position),
				galleryImage, activity.imageOptions,
				new GalleryImageLoadingListener(this, spinner), new GalleryImageProgressListener(this,
						spinner));
		// The captured position makes a tap open the still shown on this page.
		galleryImage.setOnClickListener(new GalleryImageClickListener(this, position));
		((ViewPager) container).addView(row, 0);
	
		return row;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

}
