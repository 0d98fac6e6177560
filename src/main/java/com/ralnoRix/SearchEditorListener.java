/*
 * Acts on the IME search action or on an Enter key-down. It returns false for anything else, so
 * the TextView keeps its default handling.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * The keyboard's search key (or Enter) hides the keyboard and searches for the typed text.
 */
class SearchEditorListener implements TextView.OnEditorActionListener {

	final Search activity;

	SearchEditorListener(Search search) {
		this.activity = search;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// event can be null for IME actions, so it is checked before its key code is read.
		if (actionId == EditorInfo.IME_ACTION_SEARCH
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event
						.getAction() == KeyEvent.ACTION_DOWN)) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

			activity.query = v.getText().toString().trim();
			// A search still running is cancelled, so its results cannot overwrite those of the
			// newer query.
			if (activity.searching) {
				activity.searchTask.cancel(true);
			}
			// A new task is needed each time, because an AsyncTask runs only once.
			activity.searchTask = new SearchTask(activity);
			activity.searchTask.execute();
			return true;
		}
		return false;
	}
}
