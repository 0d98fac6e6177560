/*
 * Feeds heroine rows to a list view, each showing an artist name from the activity's artists list
 * and an image loaded from the matching imageUrls entry with per-row progress listeners. The count
 * follows imageUrls, which the load task fills only after parsing, so the two lists must share
 * indexes.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class HeroineAdapter extends BaseAdapter {

	final IQDB_Top10Celebs_Heroine heroine;

	private final Context context;

	protected HeroineAdapter(IQDB_Top10Celebs_Heroine heroine, Context context) {
		this.heroine = heroine;
		this.context = context;
	}

	@Override
	public int getCount() {
		return heroine.imageUrls.size();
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
		final HeroineViewHolder holder;

		View view = convertView;
		if (view == null) {
			view = heroine.getLayoutInflater().inflate(R.layout.event_gallery,
					parent, false);
			holder = new HeroineViewHolder(heroine);
			assert view != null;
			holder.image = ((ImageView) view.findViewById(R.id.imageView1));
			holder.progress = ((ProgressBar) view.findViewById(R.id.loading));
			holder.title = ((TextView) view.findViewById(R.id.text_line));
			view.setTag(holder);
		} else {
			// A recycled row reuses the holder saved in its tag, which skips the three
			// findViewById lookups.
			holder = (HeroineViewHolder) view.getTag();
		}

		holder.title.setText(heroine.artists.get(position).getName());

		// New listeners are made on each bind and tied to this row's holder, so their callbacks
		// update this holder's bar.
		heroine.imageLoader.displayImage(heroine.imageUrls.get(position),
				holder.image, heroine.displayOptions,
				new HeroineImageListener(this, holder),
				new HeroineImageProgressListener(this, holder));

		return view;
	}
}
