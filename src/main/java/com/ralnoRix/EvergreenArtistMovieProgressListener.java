/*
 * Created for each banner page together with the load listener, and writes into that page's own
 * progress bar.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.ProgressBar;

// Reports the banner image download progress as a percentage.
 class EvergreenArtistMovieProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final EvergreenArtistMoviePagerAdapter adapter;
    private final ProgressBar progressBar;

    EvergreenArtistMovieProgressListener(EvergreenArtistMoviePagerAdapter adapter,ProgressBar progressBar) {
        this.adapter=adapter;
        this.progressBar=progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {

        // Rounded percent of bytes so far: 3 of 8 gives 37.5, stored as 38. A total of 0 gives 0
        // or Integer.MAX_VALUE.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
