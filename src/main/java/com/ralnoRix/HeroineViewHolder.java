/*
 * Holds one heroine row's progress bar, image and title views so recycled rows avoid repeated
 * lookups.
 */
package com.ralnoRix;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class HeroineViewHolder{
	final IQDB_Top10Celebs_Heroine heroine;
	ProgressBar progress;

    ImageView image;

    TextView title;
    
    HeroineViewHolder(IQDB_Top10Celebs_Heroine heroine){
    	this.heroine = heroine;
    }
}
