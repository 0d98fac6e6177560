/*
 * Handles a tap on one banner page by starting the now-playing details screen for that movie. The
 * position is fixed when the listener is made, and it indexes the screen's movieItems.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class NowPlayingClickListener implements View.OnClickListener {
    final MoviesBannerPagerAdapter adapter;
    private final int position;

    NowPlayingClickListener(MoviesBannerPagerAdapter moviesBannerPagerAdapter, int position) {
        this.adapter = moviesBannerPagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // opens Now_Playing_Movie_Details with slot 9 (the movie's detail URL) of the tapped movie
        Intent i = new Intent(adapter.screen, Now_Playing_Movie_Details.class);
        i.putExtra("url", adapter.screen.movieItems.get(position).getSlot9());
        adapter.screen.startActivity(i);
    }
}
