package com.ralnoRix;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Caches one trailer cell's views, so findViewById runs only when a cell is inflated.
 */
class TrailerRowHolder {
	final Movies_Trailer_Activity activity;

	TrailerRowHolder(Movies_Trailer_Activity movies_Trailer_Activity) {
		this.activity = movies_Trailer_Activity;
	}

	ImageView imageView;
	ProgressBar progressBar;
	TextView textView;
}
