/*
 * Picks a target screen by checking the third slot of the tapped result for substrings in a fixed
 * order, then passes the whole link to that screen as the url extra. Any other link goes to the
 * YouTube standalone player. In that case the method returns early, because there is no screen
 * intent to start.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

/**
 * Opens the tapped result by the screen its link names, in the order the news links are routed;
 * a link that names no screen is played as a YouTube video id.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {

	final Search activity;

	SearchItemClickListener(Search search) {
		this.activity = search;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String url = activity.searchResults.get(position)
				.getSlot3();

		// The first match wins, so a link containing two of these words goes to the earlier
		// screen.
		if (url.contains("news_detail")) {
			activity.intent = new Intent(activity, NewsDetailsActivity.class);
		} else if (url.contains("now_playing_detail")) {
			activity.intent = new Intent(activity, Now_Playing_Movie_Details.class);
		} else if (url.contains("coming_soon_detail")) {
			activity.intent = new Intent(activity, Movies_Coming_Soon.class);
		} else if (url.contains("gallery_popup")) {
			activity.intent = new Intent(activity, GalleryDetails_Activity.class);
		} else if (url.contains("iqdb_movie_detail")) {
			activity.intent = new Intent(activity, IQDB_Inner_Movie_Details.class);
		} else if (url.contains("artist_detail")) {
			activity.intent = new Intent(activity, IQDB_Banner_Details.class);
		} else {
			activity.pendingIntent = YouTubeStandalonePlayer.createVideoIntent(
					activity, "YOUR_YOUTUBE_API_KEY", url);
			// A null intent from the player library means nothing is started and no dialog
			// appears.
			if (activity.pendingIntent != null) {
				if (activity.isIntentAvailable(activity.pendingIntent)) {
					activity.startActivityForResult(activity.pendingIntent, 1);
				} else {
					// Shown when no app can handle the player intent, with request code 2.
					YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(
							activity, 2).show();
				}
			}
			return;
		}
		// Every branch that reaches this point has set activity.intent.
		activity.intent.putExtra("url", url);
		activity.startActivity(activity.intent);
	}
}
