/*
 * Feeds a ViewPager from GalleryActivity's actorImages, three items per page. For a page position
 * it sets the three shared index fields, fills three titles from those items, and starts three
 * image loads through the activity's imageLoader and imageOptions, each with its own listener
 * pair. The page is then added at child index 0 and each image gets a click listener. destroyItem
 * removes the page view again, and isViewFromObject matches pages by identity.
 */
package com.ralnoRix;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class GalleryActorsPagerAdapter extends android.support.v4.view.PagerAdapter {

	final GalleryActivity activity;

	private final Context context;

	/**
	 * Shared by every page build: each call with a position from 0 to 16 overwrites them, so they
	 * hold the indices of the page built last, not of the page on screen.
	 */
	int firstIndex;
	int secondIndex;
	int thirdIndex;

	protected GalleryActorsPagerAdapter(GalleryActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// At most 17 pages of three items (indices 0 to 50), and only pages whose three items
		// are in actorImages.
		return Math.min(17, activity.actorImages.size() / 3);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; the page joins the pager only through the addView further
		// down.
		View itemView = layoutInflater.inflate(R.layout.home_gallery_pager_row,
				null);

		ImageView imageOne = (ImageView) itemView.findViewById(R.id.imageView1);
		ImageView imageTwo = (ImageView) itemView.findViewById(R.id.imageView2);
		ImageView imageThree = (ImageView) itemView
				.findViewById(R.id.imageView3);
		// The page's single spinner is handed to all six load and progress listeners below.
		ProgressBar spinner = (ProgressBar) itemView.findViewById(R.id.spinner);

		TextView textOne = (TextView) itemView.findViewById(R.id.text_line1);
		TextView textTwo = (TextView) itemView.findViewById(R.id.text_line2);
		TextView textThree = (TextView) itemView.findViewById(R.id.text_line3);

		try {
			// each page shows three consecutive gallery items
			if (position == 0) {
				// Page p maps to items 3p, 3p + 1 and 3p + 2; page 0 gives 0, 1, 2 and page 5
				// gives 15, 16, 17.
				firstIndex = 0;
				secondIndex = 1;
				thirdIndex = 2;
			} else if (position == 1) {
				firstIndex = 3;
				secondIndex = 4;
				thirdIndex = 5;
			}

			else if (position == 2) {
				firstIndex = 6;
				secondIndex = 7;
				thirdIndex = 8;
			} else if (position == 3) {
				firstIndex = 9;
				secondIndex = 10;
				thirdIndex = 11;
			}

			else if (position == 4) {
				firstIndex = 12;
				secondIndex = 13;
				thirdIndex = 14;
			} else if (position == 5) {
				firstIndex = 15;
				secondIndex = 16;
				thirdIndex = 17;
			}

			else if (position == 6) {
				firstIndex = 18;
				secondIndex = 19;
				thirdIndex = 20;
			} else if (position == 7) {
				firstIndex = 21;
				secondIndex = 22;
				thirdIndex = 23;
			}

			else if (position == 8) {
				firstIndex = 24;
				secondIndex = 25;
				thirdIndex = 26;
			} else if (position == 9) {
				firstIndex = 27;
				secondIndex = 28;
				thirdIndex = 29;
			}

			else if (position == 10) {
				firstIndex = 30;
				secondIndex = 31;
				thirdIndex = 32;
			} else if (position == 11) {
				firstIndex = 33;
				secondIndex = 34;
				thirdIndex = 35;
			}

			else if (position == 12) {
				firstIndex = 36;
				secondIndex = 37;
				thirdIndex = 38;
			} else if (position == 13) {
				firstIndex = 39;
				secondIndex = 40;
				thirdIndex = 41;
			}

			else if (position == 14) {
				firstIndex = 42;
				secondIndex = 43;
				thirdIndex = 44;
			}

			else if (position == 15) {
				firstIndex = 45;
				secondIndex = 46;
				thirdIndex = 47;
			}

			else if (position == 16) {
				// Page 16 is the last branch; a position outside 0 to 16 keeps the indices from
				// the previous build.
				firstIndex = 48;
				secondIndex = 49;
				thirdIndex = 50;
			}
			
			// Anything thrown here is swallowed by the catch. The page is then returned without
			// being added to the container and without click listeners.
			textOne.setText(activity.actorImages.get(firstIndex)
					.getTitle());
			textTwo.setText(activity.actorImages.get(secondIndex)
					.getTitle());
			textThree
					.setText(activity.actorImages.get(thirdIndex)
							.getTitle());

			// Each url comes from getImageUrl of the same item whose title was set above, so image
			// and title match.
			activity.imageLoader.displayImage(
					activity.actorImages.get(firstIndex).getImageUrl(),
					imageOne, activity.imageOptions,
					new GalleryActorFirstImageLoadListener(this, spinner),
					new GalleryActorFirstImageProgressListener(this, spinner));

			activity.imageLoader.displayImage(
					activity.actorImages.get(secondIndex).getImageUrl(),
					imageTwo, activity.imageOptions,
					new GalleryActorSecondImageLoadListener(this, spinner),
					new GalleryActorSecondImageProgressListener(this, spinner));

			activity.imageLoader.displayImage(
					activity.actorImages.get(thirdIndex).getImageUrl(),
					imageThree, activity.imageOptions,
					new GalleryActorThirdImageLoadListener(this, spinner),
					new GalleryActorThirdImageProgressListener(this, spinner));

			((ViewPager) container).addView(itemView, 0);

			// The listeners get the page position, not the index, and compute 3 × position plus 0,
			// 1 or 2 themselves, the same items this page shows.
			imageOne.setOnClickListener(new GalleryFirstItemClickListener(
					this, position));
			imageTwo.setOnClickListener(new GallerySecondItemClickListener(
					this, position));
			imageThree.setOnClickListener(new GalleryThirdItemClickListener(
					this, position));
		} catch (Exception e) {

		}

		return itemView;
	}

	/**
	 * Removes the page view that instantiateItem returned as the page's key object.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {

		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
