/*
 * Plays a page's trailer when its thumbnail image is tapped, with the same behaviour as the play
 * button. The intent is built from slot 13 of the trailer item at the same position.
 */
package com.ralnoRix;

import android.view.View;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

class IntervalThumbClickListener implements View.OnClickListener {
    final IntervalVideoPagerAdapter adapter;
    private final int position;

    IntervalThumbClickListener(IntervalVideoPagerAdapter intervalVideoPagerAdapter, int position) {
        this.adapter = intervalVideoPagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {


        adapter.screen.youtubeIntent = YouTubeStandalonePlayer.createVideoIntent(adapter.screen,
                "YOUR_YOUTUBE_API_KEY", adapter.screen.trailerItems.get(position).getSlot13());
        // The intent is only launched if isIntentAvailable accepts it, with request code 1. If
        // not, the YouTube service-missing dialog is shown with request code 2 instead.
        if (adapter.screen.youtubeIntent != null) {
            if (adapter.screen.isIntentAvailable(adapter.screen.youtubeIntent)) {
                adapter.screen.startActivityForResult(adapter.screen.youtubeIntent, 1);
            } else {
                YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(
                        adapter.screen, 2).show();
            }
        }
    }
}
