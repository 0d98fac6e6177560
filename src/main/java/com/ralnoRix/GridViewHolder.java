/*
 * Holds a details grid cell's image and progress bar views so a recycled cell needs no
 * findViewById lookups.
 */
package com.ralnoRix;

import android.widget.ImageView;
import android.widget.ProgressBar;

class GridViewHolder {
	ImageView imageView;
	ProgressBar progressBar;
		
	final GalleryDetailsAdapter adapter;
	GridViewHolder(GalleryDetailsAdapter adapter){
		this.adapter=adapter;
	}
}
