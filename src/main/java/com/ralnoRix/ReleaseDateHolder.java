/*
 * Caches the two text views of one release-date row, stored in the row's tag for reuse.
 */
package com.ralnoRix;

import android.widget.TextView;

class ReleaseDateHolder {
	final IQDB_ReleaseDates_Activity activity;

	ReleaseDateHolder(IQDB_ReleaseDates_Activity releaseDatesActivity) {
		this.activity = releaseDatesActivity;
	}

	TextView movieName;
	TextView releaseDate;
}
