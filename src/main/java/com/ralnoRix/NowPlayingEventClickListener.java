/*
 * Starts GalleryDetails_Activity for the tapped event and passes the stored URL under the "url"
 * extra.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped event's gallery; eventIds holds each event's gallery URL.
 */
class NowPlayingEventClickListener implements AdapterView.OnItemClickListener {
	final Now_Playing_Movie_Details details;

	NowPlayingEventClickListener(Now_Playing_Movie_Details details) {
		this.details = details;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(details, GalleryDetails_Activity.class);
		// The tapped position indexes eventIds directly. NowPlayingDetailsLoader keeps eventIds
		// aligned with eventImages, the list whose size decides whether the gallery gets its
		// adapter.
		intent.putExtra("url", details.eventIds.get(position));
		details.startActivity(intent);
	}
}
