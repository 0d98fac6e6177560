/*
 * Opens Movies_Coming_Soon for the tapped release-date row, passing that item's movie URL as the
 * url extra. The position indexes activity.releaseDates directly, which matches the adapter's row
 * order.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class ReleaseDateClickListener implements OnItemClickListener {
	final IQDB_ReleaseDates_Activity activity;

	ReleaseDateClickListener(IQDB_ReleaseDates_Activity releaseDatesActivity) {
		this.activity = releaseDatesActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent intent = new Intent(activity, Movies_Coming_Soon.class);
		intent.putExtra("url",
				activity.releaseDates.get(position).getMovieUrl());
		activity.startActivity(intent);
	}

}
