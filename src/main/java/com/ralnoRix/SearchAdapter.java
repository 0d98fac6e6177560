package com.ralnoRix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

// SKELETON: lets Search compile; the search issue replaces it.
class SearchAdapter extends BaseAdapter {
	SearchAdapter(Search search) {
	}

	public int getCount() {
		return 0;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}
}
