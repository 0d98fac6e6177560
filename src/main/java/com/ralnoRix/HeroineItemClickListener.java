package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralnoRix.model.Artist;

class HeroineItemClickListener implements AdapterView.OnItemClickListener {

	final IQDB_Top10Celebs_Heroine heroine;

	HeroineItemClickListener(IQDB_Top10Celebs_Heroine heroine) {
		this.heroine = heroine;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position,
			long arg3) {

		Intent intent = new Intent(heroine, IQDB_Banner_Details.class);
		intent.putExtra("url", ((Artist)heroine.artists.get(position)).getDetailsUrl());
		heroine.startActivity(intent);		
	}
}
