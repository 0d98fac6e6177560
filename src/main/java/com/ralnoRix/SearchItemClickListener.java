package com.ralnoRix;

import android.view.View;
import android.widget.AdapterView;

// SKELETON: lets Search compile; the search issue replaces it.
class SearchItemClickListener implements AdapterView.OnItemClickListener {
	SearchItemClickListener(Search search) {
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
