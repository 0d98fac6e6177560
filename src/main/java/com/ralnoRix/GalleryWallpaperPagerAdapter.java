/*
 * Builds one pager page per entry of GalleryActivity's wallpaperNames. Each page inflates the row
 * layout, shows the title from the matching wallpaperImages item, and loads the image at that
 * wallpaperNames url through the activity's imageLoader. The load and progress listeners share the
 * page's progress bar, and a tap opens the details screen through GalleryWallpaperClickListener.
 * Pages are added at child index 0 and removed by destroyItem.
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

public class GalleryWallpaperPagerAdapter extends PagerAdapter {

	final GalleryActivity activity;
	
	
	protected GalleryWallpaperPagerAdapter(GalleryActivity galleryActivity, Context context) {
		this.activity=galleryActivity;
		this.context=context;
	}

	private final Context context;

	@Override
	public int getCount() {
		// The count follows wallpaperNames while titles read wallpaperImages, so wallpaperImages
		// must be at least as long or the title lookup in instantiateItem throws.
		return activity.wallpaperNames.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View imageLayout = inflater.inflate(R.layout.row, null);

		final ImageView imageView = (ImageView) imageLayout
				.findViewById(R.id.imageView1);
		final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);

		TextView nameText=(TextView)imageLayout.findViewById(R.id.text_line);
		nameText.setText(activity.wallpaperImages.get(position).getSlot1());

		activity.imageLoader.displayImage(activity.wallpaperNames.get(position),
				imageView,activity.imageOptions,new GalleryWallpaperLoadListener(this,progressBar),new GalleryWallpaperProgressListener(this,progressBar));


		imageView.setOnClickListener(new GalleryWallpaperClickListener(this,position));

		((ViewPager) container).addView(imageLayout, 0);
		return imageLayout;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}


}
