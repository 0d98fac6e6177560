/*
 * Supplies the pages of the banner ViewPager on GalleryActivity. Each page inflates R.layout.row,
 * is captioned from bannerImages, loads the URI in bannerNames through the activity's imageLoader,
 * and gets a click listener for the details screen. Each instantiateItem call also sets a new
 * touch listener on bannerPager, replacing the previous one. The returned row is the page key,
 * matched by identity and removed in destroyItem.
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


public class GalleryThumbnailPagerAdapter extends PagerAdapter {

	final GalleryActivity activity;
	private final Context context;
	
	protected GalleryThumbnailPagerAdapter(GalleryActivity activity, Context context) {

		this.activity = activity;
		this.context = context;
	}

	/*
	 * returns the size of ArrayList images
	 */
	@Override
	public int getCount() {
		// Count follows bannerNames, while instantiateItem also indexes bannerImages, so
		// bannerImages needs at least this many entries.
		return activity.bannerNames.size();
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
		
			// Inflated without a parent; the pager adds it through addView further down.
			row = inflater.inflate(R.layout.row, null);
			ImageView movieImage = (ImageView) row.findViewById(R.id.imageView1);
			
			final ProgressBar spinner = (ProgressBar) row
					.findViewById(R.id.loading);
			TextView descriptionLine = (TextView) row
					.findViewById(R.id.text_line);			
					
				descriptionLine.setText(activity.bannerImages.get(position).getSlot10());					
			
			// The loading and progress listeners share this page's spinner: one shows and hides
			// it, the other fills it.
			activity.imageLoader.displayImage(
					activity.bannerNames.get(position), movieImage, activity.imageOptions, new GalleryThumbnailLoadingListener(this, spinner), new GalleryThumbnailProgressListener(this, spinner));			
			
			
			// This listener stops the auto swipe when the user touches the banner pager.
			activity.bannerPager.setOnTouchListener(new GalleryThumbnailTouchListener(this));
								
			((ViewPager) container).addView(row, 0);		
		
		// The captured position decides which bannerImages entry a tap on this page opens.
		movieImage.setOnClickListener(new GalleryThumbnailClickListener(this, position));    
		return row;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
}
}
