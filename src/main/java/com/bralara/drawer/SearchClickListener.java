/*
 * Click listener that starts the Search screen from the given activity. Unlike the menu rows, it
 * does not finish that activity, so Back returns to it.
 */
package com.bralara.drawer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralnoRix.Search;

class SearchClickListener implements View.OnClickListener {

	private final Activity activity;

	SearchClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, Search.class);
		activity.startActivity(intent);

	}

	
}
