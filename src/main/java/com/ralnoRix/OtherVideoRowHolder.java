package com.ralnoRix;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Caches one video cell's views, so findViewById runs only when a cell is inflated.
 */
class OtherVideoRowHolder {
	final MoviesOtherVideo_Activity activity;

	OtherVideoRowHolder(MoviesOtherVideo_Activity activity) {
		this.activity = activity;
	}

	ImageView imageView;
	ProgressBar progressBar;
	TextView textView;
}
