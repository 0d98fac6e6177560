/*
 * Plays the tapped video in the YouTube standalone player, looking up its id in the activity's
 * videoItems by list position. If the activity's isIntentAvailable check fails, the YouTube
 * service-missing error dialog is shown instead. The player uses request code 1 and the error
 * dialog uses 2.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.AdapterView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

class VideoClickListener implements android.widget.AdapterView.OnItemClickListener {
    final IQDB_Inner_Movie_Details activity;
    VideoClickListener(IQDB_Inner_Movie_Details activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        activity.videoIntent =
                YouTubeStandalonePlayer.createVideoIntent(activity, "YOUR_YOUTUBE_API_KEY",
                        activity.videoItems.get(position).getVideoId());

        if (activity.videoIntent != null) {
            if (activity.isIntentAvailable(activity.videoIntent)) {
                activity.startActivityForResult(activity.videoIntent, 1);
            } else {
                YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(activity, 2).show();
            }
        }
    }
}
