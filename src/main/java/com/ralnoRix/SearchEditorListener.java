package com.ralnoRix;

import android.view.KeyEvent;
import android.widget.TextView;

// SKELETON: lets Search compile; the search issue replaces it.
class SearchEditorListener implements TextView.OnEditorActionListener {
	SearchEditorListener(Search search) {
	}

	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return false;
	}
}
