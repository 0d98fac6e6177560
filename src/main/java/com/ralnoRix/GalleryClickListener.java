/*
 * On a grid tap, opens GalleryDetails_Activity with the tapped event item's url under the extra
 * key "url". The tapped position indexes the activity's eventItems list directly.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

 class GalleryClickListener implements AdapterView.OnItemClickListener {
     final IQDB_Inner_Movie_Details activity;
     GalleryClickListener(IQDB_Inner_Movie_Details activity) {
         this.activity = activity;
     }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, GalleryDetails_Activity.class);
        intent.putExtra("url", activity.eventItems.get(position).getUrl());
        activity.startActivity(intent);
    }
}
