/*
 * Feeds the video list of the movie details screen, one row per thumbnail URL in
 * details.videoThumbs. Each row's views are cached in a VideoRowHolder. The thumbnail is loaded
 * with listeners that drive that row's progress bar, and the play button gets a click listener
 * bound to the row position.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class VideoRowAdapter extends BaseAdapter {
	final IQDB_Inner_Movie_Details details;

	protected VideoRowAdapter(IQDB_Inner_Movie_Details details,
			Context context) {

		this.details = details;
		this.context = context;
		// The inflater is stored on the activity rather than on this adapter, and getView reads it
		// from there.
		details.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	private final Context context;

	@Override
	public int getCount() {
		return details.videoThumbs.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final VideoRowHolder holder;
		if (view == null) {
			view = details.inflater.inflate(R.layout.interval_video_row, null);
			holder = new VideoRowHolder(details);
			holder.text = (TextView) view.findViewById(R.id.text_line);
			// The text line is hidden once, at inflation, so recycled rows keep it hidden.
			holder.text.setVisibility(View.GONE);
			holder.image = (ImageView) view.findViewById(R.id.imageView1);
			holder.progressBar = (ProgressBar) view.findViewById(R.id.loading);
			holder.playButton = (ImageButton) view
					.findViewById(R.id.play_layout);
			// ImageView.setAlpha takes 0 to 255, so 125 draws the play button at about half
			// opacity.
			holder.playButton.setAlpha(125);
			view.setTag(holder);
		} else {
			holder = (VideoRowHolder) view.getTag();
		}
		try {

			details.imageLoader.displayImage(details.videoThumbs.get(position),
					holder.image, details.imageOptions,
					new VideoRowLoadListener(this, holder),
					new VideoRowProgressListener(this, holder));

			// A new listener replaces the old one on each bind, so a recycled row acts on its
			// current position.
			holder.playButton.setOnClickListener(new VideoRowPlayClickListener(this,position));

		} catch (Exception exception) {
		}

		return view;
	}

}
