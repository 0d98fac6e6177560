package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralnoRix.model.Artist;

class HeroItemClickListener implements AdapterView.OnItemClickListener {

	final IQDB_Top10Celebs_Hero activity;

	HeroItemClickListener(IQDB_Top10Celebs_Hero activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position,
			long arg3) {

		Intent intent = new Intent(activity, IQDB_Banner_Details.class);
		// position indexes artists directly. This holds because the rows are built from imageUrls
		// in artists order.
		intent.putExtra("url", ((Artist)activity.artists.get(position)).getDetailsUrl());
		activity.startActivity(intent);		
	}
}
