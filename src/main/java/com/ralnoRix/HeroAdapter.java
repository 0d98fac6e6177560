/*
 * Feeds a list of hero rows to a list view. Each row shows an artist name from the activity's
 * artists list and an image loaded by the activity's image loader from the matching imageUrls
 * entry. The row count comes from imageUrls, so it stays zero until the load task fills that list,
 * and the two lists must line up index for index.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class HeroAdapter extends BaseAdapter {

	final IQDB_Top10Celebs_Hero activity;

	private final Context context;

	protected HeroAdapter(IQDB_Top10Celebs_Hero activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return activity.imageUrls.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		final HeroViewHolder holder;

		View view = convertView;
		if (view == null) {
			view = activity.getLayoutInflater().inflate(R.layout.event_gallery,
					parent, false);
			holder = new HeroViewHolder(activity);
			assert view != null;
			holder.image = ((ImageView) view.findViewById(R.id.imageView1));
			holder.progress = ((ProgressBar) view.findViewById(R.id.loading));
			holder.title = ((TextView) view.findViewById(R.id.text_line));
			view.setTag(holder);
		} else {
			// A recycled row carries its holder in the view tag, so the three child views are
			// looked up only once for each inflated row.
			holder = (HeroViewHolder) view.getTag();
		}

		holder.title.setText(activity.artists.get(position).getName());

		activity.imageLoader.displayImage(activity.imageUrls.get(position),
				holder.image, activity.displayOptions,
				new HeroImageListener(this, holder),
				new HeroImageProgressListener(this, holder));

		return view;
	}
}
