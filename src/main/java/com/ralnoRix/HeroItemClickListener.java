/*
 * Opens the details screen for a tapped hero row and passes that artist's details URL under the
 * extra key "url"; the tap position indexes straight into the activity's artists list.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HeroItemClickListener implements AdapterView.OnItemClickListener {

	final IQDB_Top10Celebs_Hero activity;

	HeroItemClickListener(IQDB_Top10Celebs_Hero activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(activity, IQDB_Banner_Details.class);
		intent.putExtra("url", activity.artists.get(position).getDetailsUrl());
		activity.startActivity(intent);		
	}
}
