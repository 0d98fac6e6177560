/*
 * Opens a screen for the tapped banner of the evergreen details pager, chosen by what the banner
 * item's URL contains, and passes that URL on as the url extra.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

 class EvergreenArtistMovieClickListener implements View.OnClickListener {
    final EvergreenArtistMoviePagerAdapter adapter;
    /**
     * The page index fixed when the page was built, used to read bannerItems at tap time.
     */
    private final int position;

    EvergreenArtistMovieClickListener(EvergreenArtistMoviePagerAdapter adapter, int pos) {
        this.adapter=adapter;
        this.position=pos;
    }
    @Override
    public void onClick(View view) {

        // The checks run in order. A URL holding now_playing_detail goes to
        // Now_Playing_Movie_Details, one holding coming_soon_detail goes to Movies_Coming_Soon,
        // and any other URL goes to IQDB_Evergreen_Movie_Details.
        if (adapter.details.bannerItems.get(position).getUrl().contains("now_playing_detail")) {
            Intent intent = new Intent(adapter.details, Now_Playing_Movie_Details.class);
            intent.putExtra("url", adapter.details.bannerItems.get(position).getUrl());
            adapter.details.startActivity(intent);
        }else if(adapter.details.bannerItems.get(position).getUrl().contains("coming_soon_detail")){
            Intent intent = new Intent(adapter.details, Movies_Coming_Soon.class);
            intent.putExtra("url", adapter.details.bannerItems.get(position).getUrl());
            adapter.details.startActivity(intent);
        }else{
            Intent intent = new Intent(adapter.details, IQDB_Evergreen_Movie_Details.class);
            intent.putExtra("url", adapter.details.bannerItems.get(position).getUrl());
            adapter.details.startActivity(intent);
        }




    }
}
