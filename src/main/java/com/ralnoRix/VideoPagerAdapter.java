/*
 * Supplies a ViewPager with one page per video of a now-playing movie, reading lists held on
 * Now_Playing_Movie_Details. instantiateItem builds and fills a page, starts its thumbnail load
 * with progress listeners, wires both play targets to NowPlayingVideoClickListener and adds the
 * page to the pager. The page view doubles as the key that destroyItem removes and
 * isViewFromObject matches.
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
 * Pages through the movie's videos: thumbnail from videoThumbnails, caption from videoTitles. The
 * thumbnail and the play button both play videoUrls at the same position.
 */
public class VideoPagerAdapter extends PagerAdapter {

	private final Context context;
	final Now_Playing_Movie_Details details;

	protected VideoPagerAdapter(Now_Playing_Movie_Details details,
			Context context) {
		this.details = details;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count comes from videoThumbnails, while each page also reads videoTitles. Every
		// index below this count must exist in both lists.
		return details.videoThumbnails.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The page is inflated without a parent and attached to the container explicitly at the
		// end.
		View view = inflater.inflate(R.layout.interval_video_row, null);
		ImageView videoImage = (ImageView) view.findViewById(R.id.imageView1);
		ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
		TextView videoText = (TextView) view.findViewById(R.id.text_line);
		ImageButton play = (ImageButton) view.findViewById(R.id.play_layout);
		// 125 of 255 leaves the play button about half opaque.
		play.setAlpha(125);
		// The caption is read by the same position as the thumbnail, so both lists must share one
		// order.
		videoText.setText(details.videoTitles.get(position));

		// The thumbnail loads with the details screen's display options. Its progress bar is
		// handed to MoviePageLoadListener and MoviePageProgressListener.
		details.imageLoader.displayImage(details.videoThumbnails.get(position), videoImage,
				details.displayOptions, new MoviePageLoadListener(progressBar),
				new MoviePageProgressListener(progressBar));

		// The play button and the thumbnail get separate listener instances with the same
		// position, so either one acts the same way.
		play.setOnClickListener(new NowPlayingVideoClickListener(this, position));
		videoImage.setOnClickListener(new NowPlayingVideoClickListener(this, position));
		((ViewPager) container).addView(view, 0);
		// The view is added at index 0 and then returned as the page key.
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
