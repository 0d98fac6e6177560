/*
 * Caches the image, hidden text line, play button and progress bar of one video row, kept as the
 * row's tag.
 */
package com.ralnoRix;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class VideoRowHolder {
	final IQDB_Inner_Movie_Details details;

	VideoRowHolder(IQDB_Inner_Movie_Details details) {
		this.details = details;
	}

	ImageView image;
	TextView text;
	ImageButton playButton;
	ProgressBar progressBar;
}
