package com.ralnoRix;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches again for the new text on every change, dropping a search still running.
 */
class SearchTextWatcher implements TextWatcher {

	final Search activity;

	SearchTextWatcher(Search search) {
		this.activity = search;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.query = s.toString().trim();
		if (activity.searching) {
			activity.searchTask.cancel(true);
		}
		activity.searchTask = new SearchTask(activity);
		activity.searchTask.execute();
	}
}
