/*
 * Holds the five text views of one top-ten movie row, so recycled rows reuse them without new
 * lookups.
 */
package com.ralnoRix;

import android.widget.TextView;

class Top10MoviesViewHolder{
    final IQDB_Top10Movies_Activity activity;
    TextView index;
    TextView title;
    TextView releaseDate;
    
    TextView rating;
    TextView votes;
    
    Top10MoviesViewHolder(IQDB_Top10Movies_Activity activity){
    	this.activity = activity;
    }
}
