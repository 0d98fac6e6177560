/*
 * Backs the search list from the screen's searchResults and reuses a recycled row when one is
 * given. getView sets the row's text and starts an image load with the screen's shared loader and
 * options. No progress listener is attached to that load.
 */
package com.ralnoRix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoRix.model.TripleStringBox;

/**
 * One row per search result in searchResults: slot1 the title, slot2 the image.
 */
class SearchAdapter extends BaseAdapter {

	final Search activity;

	SearchAdapter(Search search) {
		this.activity = search;
	}

	@Override
	public int getCount() {
		// The row count follows the current size of searchResults.
		return activity.searchResults.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the TripleStringBox itself for the given position.
		return activity.searchResults.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A null convertView is the only case that inflates a new row.
		if (view == null) {
			view = activity.getLayoutInflater().inflate(R.layout.search_row,
					parent, false);
		}
		TripleStringBox result = activity.searchResults
				.get(position);

		((TextView) view.findViewById(R.id.text_line)).setText(result
				.getSlot1());
		activity.imageLoader.displayImage(result.getSlot2(),
				(ImageView) view.findViewById(R.id.imageView1),
				activity.displayOptions);

		return view;
	}
}
