/*
 * Supplies video song pages to a ViewPager from lists on Interval_Activity. instantiateItem
 * inflates a page, sets the name, starts the thumbnail load with its progress listeners, wires
 * both play targets and adds the page to the pager. The same view is returned as the page key that
 * destroyItem removes and isViewFromObject matches.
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
 * Pages the video songs: the thumbnail from videoSongsImages and the name of the video in
 * videoSongItems at the same position. The play button and the thumbnail both play it.
 */
public class VideoSongPagerAdapter extends PagerAdapter {

	private final Context context;
	final Interval_Activity activity;

	protected VideoSongPagerAdapter(Interval_Activity interval_Activity, Context context) {
		this.activity = interval_Activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count comes from videoSongsImages while the caption reads videoSongItems, so every
		// index below this count must exist in both lists.
		return activity.videoSongsImages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The page is inflated without a parent because it is attached to the container explicitly
		// below.
		View view = inflater.inflate(R.layout.interval_video_row, null);
		final ImageView videoImage = (ImageView) view.findViewById(R.id.imageView1);
		final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
		TextView videoTxt = (TextView) view.findViewById(R.id.text_line);
		ImageButton play = (ImageButton) view.findViewById(R.id.play_layout);
		play.setAlpha(125);
		videoTxt.setText(activity.videoSongItems.get(position).getVideoName());

		// Both listeners share this page's progress bar, so each page shows only its own load.
		activity.imageLoader.displayImage(activity.videoSongsImages.get(position), videoImage, activity.imageOptions,
				new VideoSongLoadListener(this, progressBar), new VideoSongProgressListener(this, progressBar));

		// The play button and the thumbnail each get a listener with the same position, so tapping
		// either one plays the same song.
		play.setOnClickListener(new VideoSongClickListener(this, position));
		((ViewPager) container).addView(view, 0);
		videoImage.setOnClickListener(new VideoSongClickListener(this, position));

		// The returned view is the key that destroyItem later removes.
		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view is its own key, so identity is the match.
		return view == object;
	}
}
