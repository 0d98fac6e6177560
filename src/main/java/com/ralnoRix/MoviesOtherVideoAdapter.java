/*
 * Fills the other-videos grid with cells that each store an OtherVideoRowHolder in their view tag,
 * so recycled cells skip the view lookups. Each cell's caption and image are rebound on every
 * getView call.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Grid of other videos. photoItems gives the thumbnail and videoItems the caption at each index.
 */
public class MoviesOtherVideoAdapter extends BaseAdapter {

	final MoviesOtherVideo_Activity activity;
	private final Context context;

	protected MoviesOtherVideoAdapter(MoviesOtherVideo_Activity moviesOtherVideo_Activity, Context context) {
		this.activity = moviesOtherVideo_Activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count follows photoItems. videoItems must hold at least as many entries, since
		// getView reads it at the same position.
		return activity.photoItems.size();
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
		OtherVideoRowHolder holder;
		// A null convertView means there is no cell to recycle, so one is inflated and its holder
		// tagged. Otherwise the tagged holder is reused.
		if (convertView == null) {
			view = activity.getLayoutInflater().inflate(R.layout.event_row, parent, false);
			holder = new OtherVideoRowHolder(activity);
			holder.imageView = (ImageView) view.findViewById(R.id.imageView1);
			holder.progressBar = (ProgressBar) view.findViewById(R.id.loading);
			holder.textView = (TextView) view.findViewById(R.id.text_line);
			view.setTag(holder);
		} else {
			holder = (OtherVideoRowHolder) view.getTag();
		}

		// The caption is set on every call, since a recycled cell still shows the previous
		// position's caption.
		holder.textView.setText(activity.videoItems.get(position).getSlot1());

		activity.imageLoader.displayImage(activity.photoItems.get(position),
				holder.imageView, activity.imageOptions,
				new OtherVideoRowLoadListener(this, holder), new OtherVideoRowProgressListener(this, holder));

		return view;
	}
}
