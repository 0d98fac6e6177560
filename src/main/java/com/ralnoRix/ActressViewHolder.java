/*
 * Holds a grid cell's image and progress bar views so a recycled cell needs no findViewById
 * lookups.
 */
package com.ralnoRix;

import android.widget.ImageView;
import android.widget.ProgressBar;

class ActressViewHolder {
	ImageView imageView;
	ProgressBar progressBar;
		
	final ActressAdapter adapter;
	ActressViewHolder(ActressAdapter adapter){
		this.adapter=adapter;
	}
}
