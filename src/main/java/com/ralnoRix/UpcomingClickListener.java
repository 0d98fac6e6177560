/*
 * Opens the coming-soon detail screen for a page position captured when the page was built.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;


/**
 * Opens Movies_Coming_Soon for the tapped coming-soon page, with the movie's detail URL.
 */
class UpcomingClickListener implements View.OnClickListener {

	final UpcomingPagerAdapter adapter;
	private final int position;

	UpcomingClickListener(UpcomingPagerAdapter nowPlayingPagerAdapter, int position) {
		this.adapter = nowPlayingPagerAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, Movies_Coming_Soon.class);
		// The detail screen receives the movie's link under the "url" extra, taken from
		// comingSoonItems at that position.
		intent.putExtra("url", adapter.activity.comingSoonItems.get(position).getLink());
		adapter.activity.startActivity(intent);
	}
}
