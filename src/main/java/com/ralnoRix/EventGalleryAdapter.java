/*
 * Supplies a list with one row per event, taken from the details screen's eventImages and
 * eventTitles lists at matching positions. eventTitles needs at least as many entries as
 * eventImages. The adapter uses the screen's inflater, imageLoader and displayOptions instead of
 * holding its own, and gives each row's spinner to a load and progress listener pair.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The events strip: one event_gallery row per event, its name over its image.
 */
public class EventGalleryAdapter extends BaseAdapter {

	private final Context context;
	final Now_Playing_Movie_Details details;

	protected EventGalleryAdapter(Now_Playing_Movie_Details now_Playing_Movie_Details,
			Context context) {
		this.details = now_Playing_Movie_Details;
		this.context = context;
		// The inflater is stored on the screen, where getView reads it back, so it is set before
		// any row is built.
		this.details.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return details.eventImages.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A row is inflated only when the list offers no view to reuse. A reused row has its
			// text and image replaced below.
			convertView = details.inflater.inflate(R.layout.event_gallery, parent, false);
		}
		TextView text = (TextView) convertView.findViewById(R.id.text_line);
		ImageView image = (ImageView) convertView.findViewById(R.id.imageView1);
		ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.loading);

		text.setText(details.eventTitles.get(position));
		details.imageLoader.displayImage(details.eventImages.get(position), image,
				details.displayOptions, new MoviePageLoadListener(progressBar),
				new MoviePageProgressListener(progressBar));
		return convertView;
	}

}
