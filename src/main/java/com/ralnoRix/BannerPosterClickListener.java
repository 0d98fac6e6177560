/*
 * Opens the detail screen for a tapped poster. The target activity is chosen by which marker the
 * movie URL contains, and the URL itself is passed on.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class BannerPosterClickListener implements View.OnClickListener {
	final BannerPosterPagerAdapter owner;

	BannerPosterClickListener(
			BannerPosterPagerAdapter adapter, int itemPosition) {
		owner = adapter;
		position = itemPosition;
	}

	@Override
	public void onClick(View view) {
		// The checks run in order, so a URL containing more than one marker goes to the first
		// match: coming-soon, then movie detail, then now-playing.
		if (owner.details.popularMovies.get(position).getMovieUrl().contains(
				"coming_soon_detail")) {
			owner.details.movieIntent = new Intent(owner.details.getApplicationContext(),
					Movies_Coming_Soon.class);
		} else if (owner.details.popularMovies.get(position).getMovieUrl().contains(
				"iqdb_movie_detail")) {
			owner.details.movieIntent = new Intent(owner.details.getApplicationContext(),
					IQDB_Inner_Movie_Details.class);
		} else if (owner.details.popularMovies.get(position).getMovieUrl().contains(
				"now_playing_detail")) {
			owner.details.movieIntent = new Intent(owner.details.getApplicationContext(),
					Now_Playing_Movie_Details.class);
		}
		// The target screen gets the full movie URL under the "url" extra.
		owner.details.movieIntent.putExtra("url", owner.details.popularMovies
				.get(position).getMovieUrl());
		owner.details.startActivity(owner.details.movieIntent);
	}

	private final int position;

}
