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
 * This class loads the correct links from GalleryActivity's actressImages list
 * and displays the images and links in the gallery view pager. There are 17 pages
 * in this gallery, and there are 3 links per page.
 */
public class GalleryActressesPagerAdapter extends PagerAdapter {

	/**
	 * Package-visible so the click listeners can reach actressImages and startActivity through
	 * owner.activity.
	 */
	final GalleryActivity activity;
	private final Context context;
	/**
	 * Shared by every instantiateItem call, so they hold the indices of the page built last, not
	 * of the page on screen.
	 */
	int firstIndex,secondIndex,thirdIndex;

	protected GalleryActressesPagerAdapter(GalleryActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// At most 17 pages of 3 items (indices 0 to 50), and only pages whose three items are in
		// actressImages.
		return Math.min(17, activity.actressImages.size() / 3);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity match works because instantiateItem returns the page view itself as its key.
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	/**
	 * Load images used to fill the imageboxes
	 * Note that position = 0 when swiped the first time, and so on
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.home_gallery_pager_row, null);
		ImageView image1 = (ImageView) itemView.findViewById(R.id.imageView1);
		ImageView image2 = (ImageView) itemView.findViewById(R.id.imageView2);
		ImageView image3 = (ImageView) itemView.findViewById(R.id.imageView3);
		final ProgressBar spinner = (ProgressBar) itemView.findViewById(R.id.spinner);
		TextView actorname1 = (TextView) itemView.findViewById(R.id.text_line1);
		TextView actorname2 = (TextView) itemView.findViewById(R.id.text_line2);
		TextView actorname3 = (TextView) itemView.findViewById(R.id.text_line3);
		
		// If any step throws, the remaining steps are skipped and the row is returned without
		// being added to the container.
		try{
			
			// Page p shows items 3p, 3p+1 and 3p+2; position 5 gives 15, 16 and 17. A position
			// outside 0 to 16 keeps the indices of the previously built page.
			if (position == 0) {
				firstIndex = 0;
				secondIndex = 1;
				thirdIndex = 2;	
			} else if (position == 1) {
				firstIndex = 3;
				secondIndex = 4;
				thirdIndex = 5;	
			} else if (position == 2) {
				firstIndex = 6;
				secondIndex = 7;
				thirdIndex = 8;	
			} else if (position == 3) {
				firstIndex = 9;
				secondIndex = 10;
				thirdIndex = 11;	
			} else if (position == 4) {
				firstIndex = 12;
				secondIndex = 13;
				thirdIndex = 14;	
			} else if (position == 5) {
				firstIndex = 15;
				secondIndex = 16;
				thirdIndex = 17;	
			} else if (position == 6) {
				firstIndex = 18;
				secondIndex = 19;
				thirdIndex = 20;	
			} else if (position == 7) {
				firstIndex = 21;
				secondIndex = 22;
				thirdIndex = 23;	
			} else if (position == 8) {
				firstIndex = 24;
				secondIndex = 25;
				thirdIndex = 26;	
			} else if (position == 9) {
				firstIndex = 27;
				secondIndex = 28;
				thirdIndex = 29;	
			} else if (position == 10) {
				firstIndex = 30;
				secondIndex = 31;
				thirdIndex = 32;	
			} else if (position == 11) {
				firstIndex = 33;
				secondIndex = 34;
				thirdIndex = 35;	
			} else if (position == 12) {
				firstIndex = 36;
				secondIndex = 37;
				thirdIndex = 38;	
			} else if (position == 13) {
				firstIndex = 39;
				secondIndex = 40;
				thirdIndex = 41;	
			} else if (position == 14) {
				firstIndex = 42;
				secondIndex = 43;
				thirdIndex = 44;	
			} else if (position == 15) {
				firstIndex = 45;
				secondIndex = 46;
				thirdIndex = 47;	
			} else if (position == 16) {
				firstIndex = 48;
				secondIndex = 49;
				thirdIndex = 50;
			}
			
			actorname1.setText(activity.actressImages.get(firstIndex).getSlot2());
			actorname2.setText(activity.actressImages.get(secondIndex).getSlot2());
			actorname3.setText(activity.actressImages.get(thirdIndex).getSlot2());
			
			// All three images on a page report to the same spinner, so each image's events show
			// or hide it for the whole page.
			activity.imageLoader.displayImage(activity.actressImages.get(firstIndex).getSlot4(), image1,
					activity.imageOptions, new PrimaryImageLoadListener(this, spinner),
					new PrimaryImageProgressListener(this, spinner));

			activity.imageLoader.displayImage(activity.actressImages.get(secondIndex).getSlot4(), image2,
					activity.imageOptions,
					
					new SecondaryImageLoadListener(this, spinner),
					new SecondaryImageProgressListener(this, spinner));

			activity.imageLoader.displayImage(activity.actressImages.get(thirdIndex).getSlot4(), image3,
					activity.imageOptions,
					new TertiaryImageLoadListener( this, spinner),
					new TertiaryImageProgressListener(this, spinner));

			((ViewPager) container).addView(itemView, 0);

			// The listeners get the page position rather than the index fields, because those
			// fields change whenever another page is built.
			image1.setOnClickListener(new PrimaryRowClickListener(this, position));
			
			image2.setOnClickListener(new SecondaryRowClickListener(this, position) );

			image3.setOnClickListener(new GalleryNavClickListener(this, position));
			
		} catch (Exception e){
			
		}
		

		return itemView;

	}
}
