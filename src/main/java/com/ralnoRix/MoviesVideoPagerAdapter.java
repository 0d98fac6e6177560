/*
 * Builds one page per thumbnail URL for the hub's other-videos ViewPager. Each page's image load
 * gets its own load and progress listeners bound to that page's bar, and both tappable views get a
 * click listener carrying the page index. Pages are added and removed as the pager asks, and each
 * page's root view serves as its key object.
 */
package com.ralnoRix;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Pages the hub's other videos: the thumbnail from otherVideoImages and the title of the video
 * in otherVideoItems at the same position. The play button and the thumbnail both play it.
 */
public class MoviesVideoPagerAdapter extends PagerAdapter {

	private final Context context;
	final Movies_Activity activity;

	protected MoviesVideoPagerAdapter(Movies_Activity movies_Activity, Context context) {
		this.activity = movies_Activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count comes from otherVideoImages, so otherVideoItems must hold at least as many
		// entries, or getTitle throws at a high position.
		return activity.otherVideoImages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.interval_video_row, null);
		final ImageView videoImage = (ImageView) view.findViewById(R.id.imageView1);
		final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
		TextView videoTxt = (TextView) view.findViewById(R.id.text_line);
		ImageButton play = (ImageButton) view.findViewById(R.id.play_layout);
		// An alpha of 125 on the 0–255 scale leaves the play icon about half see-through over the
		// thumbnail.
		play.setAlpha(125);
		videoTxt.setText(activity.otherVideoItems.get(position).getTitle());

		activity.imageLoader.displayImage(activity.otherVideoImages.get(position), videoImage, activity.imageOptions,
				new MoviesVideoLoadListener(this, progressBar), new MoviesVideoProgressListener(this, progressBar));

		play.setOnClickListener(new MoviesVideoClickListener(this, position));
		((ViewPager) container).addView(view, 0);
		videoImage.setOnClickListener(new MoviesVideoClickListener(this, position));

		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so an identity comparison is enough.
		return view == object;
	}
}
