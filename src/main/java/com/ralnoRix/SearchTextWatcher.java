package com.ralnoRix;

import android.text.Editable;
import android.text.TextWatcher;

// SKELETON: lets Search compile; the search issue replaces it.
class SearchTextWatcher implements TextWatcher {
	SearchTextWatcher(Search search) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
	}
}
