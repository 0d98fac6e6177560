/*
 * FeaturedPagerAdapter builds one per page, holding that page's position and reading the link at
 * tap time.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;


/**
 * Opens Now_Playing_Movie_Details for the tapped now-playing page, with the movie's detail URL.
 */
class FeaturedClickListener implements View.OnClickListener {

	final FeaturedPagerAdapter adapter;
	private final int position;

	FeaturedClickListener(FeaturedPagerAdapter bannerPagerAdapter4, int position) {
		this.adapter = bannerPagerAdapter4;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, Now_Playing_Movie_Details.class);
		// nowPlayingItems is read when the page is tapped, not when it is built, so the link sent
		// is whatever the list holds at that position then.
		intent.putExtra("url", adapter.activity.nowPlayingItems.get(position).getLink());
		adapter.activity.startActivity(intent);
	}
}
