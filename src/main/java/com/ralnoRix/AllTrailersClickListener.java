/*
 * Plays the tapped trailer in the standalone YouTube player. The intent is built from the
 * trailer's stored video id and kept in the activity's pendingIntent.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.AdapterView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

class AllTrailersClickListener implements AdapterView.OnItemClickListener {
    final Trailer_Activity activity;

    AllTrailersClickListener(Trailer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // slot 3 of the tapped trailer is its YouTube video id
        activity.pendingIntent = YouTubeStandalonePlayer.createVideoIntent(activity, "YOUR_YOUTUBE_API_KEY",
                activity.items.get(position).getSlot3());
        if (activity.pendingIntent != null) {
            // When isIntentAvailable rejects the intent, the library's service-missing dialog is
            // shown instead, with 2 as its request code.
            if (activity.isIntentAvailable(activity.pendingIntent)) {
                // Request code 1 identifies this launch when the result comes back to the
                // activity.
                activity.startActivityForResult(activity.pendingIntent, 1);
            } else {
                YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(activity, 2).show();
            }
        }
    }
}
