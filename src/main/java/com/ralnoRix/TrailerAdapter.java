/*
 * Builds the trailer grid cells from the activity's shared lists. Each cell shows a title and a
 * thumbnail, loaded through the activity's image loader, with per-cell listeners that drive the
 * cell's progress bar.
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
 * Grid of trailers. photoItems gives the thumbnail and videoItems the caption at each index.
 */
public class TrailerAdapter extends BaseAdapter {

	final Movies_Trailer_Activity activity;
	private final Context context;

	protected TrailerAdapter(Movies_Trailer_Activity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// TrailerLoadTask.onPostExecute fills photoItems from videoItems in the same order. That
		// keeps the counts equal and makes every position valid in both lists.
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
		TrailerRowHolder holder;
		// A null convertView means the grid has no cell to recycle, so one is inflated and its
		// views are looked up once. A recycled cell reuses the holder stored in its tag.
		if (convertView == null) {
			view = activity.getLayoutInflater().inflate(R.layout.event_row, parent, false);
			holder = new TrailerRowHolder(activity);
			holder.imageView = (ImageView) view.findViewById(R.id.imageView1);
			holder.progressBar = (ProgressBar) view.findViewById(R.id.loading);
			holder.textView = (TextView) view.findViewById(R.id.text_line);
			// The holder is stored in the tag so that a later recycled call can cast it back
			// without calling findViewById again.
			view.setTag(holder);
		} else {
			holder = (TrailerRowHolder) view.getTag();
		}

		// The title comes from videoItems while the image comes from photoItems at the same
		// position. This works only because both lists share the same order.
		holder.textView.setText(activity.videoItems.get(position).getTitle());

		// A new listener pair is made on each call and bound to this holder. That is how the
		// progress bar of the recycled cell is the one that gets updated.
		activity.imageLoader.displayImage(activity.photoItems.get(position),
				holder.imageView, activity.imageOptions,
				new TrailerRowLoadListener(this, holder), new TrailerRowProgressListener(this, holder));

		return view;
	}
}
