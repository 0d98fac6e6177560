/*
 * Forwards a tap on a details grid cell to the activity's startImagePagerActivity with the tapped
 * position, the index into detailImages.
 */
package com.ralnoRix;

import android.view.View;
import android.widget.AdapterView;

class GalleryDetailsItemClickListener implements AdapterView.OnItemClickListener {

	final GalleryDetails_Activity activity;
	GalleryDetailsItemClickListener(GalleryDetails_Activity galleryDetailsActivity){
		this.activity=galleryDetailsActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.startImagePagerActivity(position);
	}

}
