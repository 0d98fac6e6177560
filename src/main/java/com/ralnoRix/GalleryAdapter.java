/*
 * Backs a gallery grid for the inner movie details activity, where each cell shows an event item's
 * title and its image, loaded with per-cell progress. Rows are recycled through a VideoRowHolder
 * kept as the view's tag. The inflater created in the constructor is stored on the activity for
 * getView to use.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

 public class GalleryAdapter extends BaseAdapter {

    private final Context context;
    final IQDB_Inner_Movie_Details activity;
    protected GalleryAdapter(IQDB_Inner_Movie_Details activity, Context context) {
        this.activity=activity;

        this.context = context;
        this.activity.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count follows eventImageUrls, but getView also reads eventItems at the same
        // position, so the two lists must stay index-aligned.
        return activity.eventImageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final VideoRowHolder holder;

        if (convertView == null) {
            convertView = activity.inflater.inflate(R.layout.event_gallery, null);
            holder = new VideoRowHolder(this.activity);
            holder.text = (TextView) convertView.findViewById(R.id.text_line);
            holder.image = (ImageView) convertView.findViewById(R.id.imageView1);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.loading);
            convertView.setTag(holder);
        } else {
            holder = (VideoRowHolder) convertView.getTag();
        }
        // An index past the end of eventItems throws here and is swallowed, so a recycled cell
        // keeps showing its previous content.
        try {
           holder.text.setText(activity.eventItems.get(position).getTitle());
            activity.imageLoader.displayImage(activity.eventImageUrls.get(position), holder.image, activity.displayOptions,new GalleryImageListener(this,holder), new GalleryProgressListener(this,holder));

        } catch (Exception e) {
        }
        return convertView;
    }




}
