/*
 * Forwards a tap on a grid cell to the activity's startImagePagerActivity with the tapped
 * position, which is the index into the adapter's image list.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.AdapterView;

class ActressItemClickListener implements AdapterView.OnItemClickListener {

	final Gallery_Actress_Activity activity;
	ActressItemClickListener(Gallery_Actress_Activity gallery_Actress_Activity) {
		this.activity=gallery_Actress_Activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.startImagePagerActivity(position);
	}

}
