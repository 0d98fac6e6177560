/*
 * Supplies rows for an event list from activity.eventItems: the count is that list's size, and
 * getView binds each item's slot 1 as the caption and loads slot 2 into the image.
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

import com.ralnoRix.model.TrioStringBox;

/**
 * The events strip: one event_gallery row per TrioStringBox(name, image URL, gallery URL) in
 * activity.eventItems.
 */
public class GalleryGridAdapter extends BaseAdapter {

	private final Context context;
	final Movies_Coming_Soon activity;

	protected GalleryGridAdapter(Movies_Coming_Soon activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return activity.eventItems.size();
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
		// Only a null convertView is inflated; a recycled row is reused as it is. Passing parent
		// with false gives the row its layout params without attaching it, because the list adds
		// the row itself.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.event_gallery, parent, false);
		}
		// Views are found again on each call, so a recycled row is rebound to the new position.
		TextView text = (TextView) convertView.findViewById(R.id.text_line);
		ImageView image = (ImageView) convertView.findViewById(R.id.imageView1);
		ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.loading);

		TrioStringBox event = activity.eventItems.get(position);
		text.setText(event.getSlot1());
		// Each row's listeners get that row's own bar.
		activity.imageLoader.displayImage(event.getSlot2(), image, activity.imageOptions,
				new MoviePageLoadListener(progressBar), new MoviePageProgressListener(progressBar));
		return convertView;
	}

}
