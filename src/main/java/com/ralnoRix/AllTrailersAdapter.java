/*
 * Binds the trailer grid. Each cell takes its caption from the activity's items and its image URL
 * from thumbnails at the same index, and both lists are read fresh on every call.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Grid adapter for trailers: thumbnails gives the image and items the caption at each index.
 */
public class AllTrailersAdapter extends BaseAdapter {

	final Trailer_Activity activity;
	private final Context context;

	protected AllTrailersAdapter(Trailer_Activity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count comes from thumbnails, so items must hold at least as many entries or getView
		// fails on a missing index.
		return activity.thumbnails.size();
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
		View view = convertView;
		// Reuses the recycled cell when the grid passes one and inflates event_row only when it
		// does not.
		if (view == null) {
			view = activity.getLayoutInflater().inflate(R.layout.event_row, parent, false);
		}
		TextView textView = (TextView) view.findViewById(R.id.text_line);
		ImageView imageView = (ImageView) view.findViewById(R.id.imageView1);
		textView.setText(activity.items.get(position).getSlot1());
		activity.imageLoader.displayImage(activity.thumbnails.get(position), imageView, activity.displayOptions);
		return view;
	}
}
