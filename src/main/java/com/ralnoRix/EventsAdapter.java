/*
 * Binds each event row by index. The row count follows eventImageUrls alone. Rows are inflated
 * once, keep an EventViewHolder in their tag and are reused on scroll. Each bind sets the caption
 * and starts an image load, with fresh listeners tied to that row's holder.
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
 * List adapter for events. eventImageUrls gives the image URL and eventList the caption at each index,
 * so both lists must match in length and order.
 */
public class EventsAdapter extends BaseAdapter {

	final Events_Activity activity;

	protected EventsAdapter(Events_Activity events_Activity, Context context) {
		this.activity=events_Activity;
		this.context=context;
	}

	private final Context context;

	@Override
	public int getCount() {
		// If eventList is shorter than eventImageUrls, getView throws at the first index past
		// eventList's end.
		return activity.eventImageUrls.size();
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
		EventViewHolder holder;
		if (convertView == null) {
			view = activity.getLayoutInflater().inflate(R.layout.event_row, parent, false);
			// This holder is built from the activity rather than from the adapter.
			holder = new EventViewHolder(activity);
			assert view != null;
			holder.imageView = (ImageView) view.findViewById(R.id.imageView1);
			holder.progressBar = (ProgressBar) view.findViewById(R.id.loading);
			holder.textView = (TextView) view.findViewById(R.id.text_line);

			view.setTag(holder);
		} else {
			holder = (EventViewHolder) view.getTag();
		}

		// The caption is getSlot1 of the eventList item at the same index as the image URL.
		holder.textView.setText(activity.eventList.get(position).getSlot1());

		activity.imageLoader.displayImage(activity.eventImageUrls.get(position),
				holder.imageView,activity.displayOptions,
				new EventRowLoadListener(this,holder), new EventRowProgressListener(this,holder));

		return view;
	}
}
