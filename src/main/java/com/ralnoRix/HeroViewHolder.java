/*
 * Caches one hero row's progress bar, image and title views so recycled rows skip repeated
 * lookups.
 */
package com.ralnoRix;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class HeroViewHolder{
	final IQDB_Top10Celebs_Hero hero;
	ProgressBar progress;

    ImageView image;

    TextView title;
    
    HeroViewHolder(IQDB_Top10Celebs_Hero hero){
    	this.hero = hero;
    }
}
