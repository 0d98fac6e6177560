/*
 * Opens GalleryDetails_Activity when an event item is tapped, sending that event's getSlot3 value
 * as the "url" extra.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class EventItemClickListener implements OnItemClickListener {

	 final Events_Activity activity;
	
	EventItemClickListener( Events_Activity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		
		Intent intent = new Intent(  activity, GalleryDetails_Activity.class);
		// position is used directly as an eventList index, so the list must hold the same items in
		// the same order as the view showing them.
		intent.putExtra("url", activity.eventList.get(position).getSlot3());		
		activity.startActivity(intent);		
	}
}
