package com.ralnoRix;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Caches one event cell's views so that getView skips the lookups when a view is reused.
 */
class EventViewHolder {
	ImageView imageView;
	ProgressBar progressBar;
	TextView textView;

	final Events_Activity activity;
	EventViewHolder(Events_Activity activity){
		this.activity=activity;
	}
}
