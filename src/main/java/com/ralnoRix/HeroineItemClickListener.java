/*
 * Starts the details screen for a tapped heroine row and sends that artist's details URL as the
 * "url" extra; the tap position is used directly as the artists list index.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HeroineItemClickListener implements AdapterView.OnItemClickListener {

	final IQDB_Top10Celebs_Heroine heroine;

	HeroineItemClickListener(IQDB_Top10Celebs_Heroine heroine) {
		this.heroine = heroine;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(heroine, IQDB_Banner_Details.class);
		intent.putExtra("url", heroine.artists.get(position).getDetailsUrl());
		heroine.startActivity(intent);		
	}
}
