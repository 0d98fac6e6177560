/*
 * Builds the video carousel of Movies_Coming_Soon one page at a time from interval_video_row,
 * reading the activity's videoItems on each call. The list must therefore be complete before the
 * adapter is attached. The pager creates and removes pages and matches each page to its view by
 * identity.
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

import com.ralnoRix.model.PairStringBox;

/**
 * Pages through activity.videoItems, each a PairStringBox(video id, thumbnail URL). The caption is
 * hidden; the thumbnail and the play button both play the page's video.
 */
public class ComingSoonVideoPagerAdapter extends PagerAdapter {

	private final Context context;
	final Movies_Coming_Soon activity;

	protected ComingSoonVideoPagerAdapter(Movies_Coming_Soon movies_Coming_Soon, Context context) {
		this.activity = movies_Coming_Soon;
		this.context = context;
	}

	@Override
	public int getCount() {
		return activity.videoItems.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.interval_video_row, null);
		ImageView videoImage = (ImageView) view.findViewById(R.id.imageView1);
		ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
		TextView videoText = (TextView) view.findViewById(R.id.text_line);
		ImageButton play = (ImageButton) view.findViewById(R.id.play_layout);
		videoText.setVisibility(View.GONE);
		// 125 of 255 leaves the play button about half opaque.
		play.setAlpha(125);

		// Only slot2, the thumbnail URL, is loaded here; the click listener reads slot1 later
		// through the captured position.
		activity.imageLoader.displayImage(
				activity.videoItems.get(position).getSlot2(), videoImage,
				activity.imageOptions, new MoviePageLoadListener(progressBar),
				new MoviePageProgressListener(progressBar));

		// The play button and the thumbnail each get their own listener with the same position, so
		// either tap launches the same video.
		play.setOnClickListener(new ComingSoonVideoClickListener(this, position));
		videoImage.setOnClickListener(new ComingSoonVideoClickListener(this, position));
		((ViewPager) container).addView(view, 0);
		return view;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity works because instantiateItem returns the inflated page view as its key.
		return view == object;
	}
}
