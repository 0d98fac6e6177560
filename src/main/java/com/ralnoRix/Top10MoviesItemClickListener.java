/*
 * Opens the now-playing details screen for a tapped top-ten movie and passes its movie URL under
 * "url".
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class Top10MoviesItemClickListener implements AdapterView.OnItemClickListener {

	final IQDB_Top10Movies_Activity activity;

	Top10MoviesItemClickListener(IQDB_Top10Movies_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// A movie with no URL ignores the tap, so no screen starts for it.
		if (activity.movies.get(position).getMovieUrl() != null) {
			Intent intent = new Intent(activity, Now_Playing_Movie_Details.class);
			intent.putExtra("url",
					activity.movies.get(position).getMovieUrl());
			activity.startActivity(intent);
		}
	}
}
