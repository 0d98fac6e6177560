package com.ralnoRix;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Caches one trailer cell's views, so findViewById runs only when a cell is inflated.
 */
class TrailerRowHolder {
	final Movies_Trailer_Activity activity;

	TrailerRowHolder(Movies_Trailer_Activity activity) {
		this.activity = activity;
	}

	ImageView imageView;
	ProgressBar progressBar;
	TextView textView;
}
