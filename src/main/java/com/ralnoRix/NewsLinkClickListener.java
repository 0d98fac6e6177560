/*
 * Opens NewsDetailsActivity for the star screen's also-read link, passed as the url extra, but
 * only when the link contains news_detail. Clicks on any other link do nothing.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class NewsLinkClickListener implements OnClickListener {
	final IQDB_Sensational_Star_Activity activity;

	NewsLinkClickListener(IQDB_Sensational_Star_Activity sensationalStarActivity) {
		this.activity = sensationalStarActivity;
	}

	@Override
	public void onClick(View v) {

		if (activity.alsoReadLink.contains("news_detail")) {
			Intent newsIntent = new Intent(activity.getApplicationContext(),
					NewsDetailsActivity.class);
			newsIntent.putExtra("url", activity.alsoReadLink);
			activity.startActivity(newsIntent);

		}

	}
}
