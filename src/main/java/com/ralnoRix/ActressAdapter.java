/*
 * Feeds a grid of image cells from the activity's actressImages URL list. Each cell is inflated
 * once, keeps an ActressViewHolder in its tag and is reused on scroll; every getView asks the
 * activity's image loader to show the URL at that position, passing fresh load and progress
 * listeners that drive that cell's progress bar.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class ActressAdapter extends BaseAdapter {
	final Gallery_Actress_Activity activity;

	  protected ActressAdapter(Gallery_Actress_Activity gallery_Actress_Activity,
			Context context) {
	    this.activity=gallery_Actress_Activity;
	    this.context=context;
	    // Construction also stores an inflater on the activity; getView itself inflates through
	    // the activity's getLayoutInflater.
	    activity.inflater=(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  }

	  private final Context context;

	  @Override
	  public int getCount() {
	    // The count follows actressImages, so that list has to be filled before the adapter is
	    // attached.
	    return activity.actressImages.size();
	  }

	  @Override
	  public Object getItem(int position) {
	    return null;
	  }

	  @Override
	  public long getItemId(int position) {
	    return position;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    View view = convertView;
	    ActressViewHolder holder;
	    if (convertView == null) {
	      view = activity.getLayoutInflater().inflate(R.layout.item_grid_image, parent, false);
	      holder = new ActressViewHolder(this);
	      assert view != null;
	      holder.imageView = (ImageView) view.findViewById(R.id.image);
	      holder.progressBar = (ProgressBar) view.findViewById(R.id.progress);
	      view.setTag(holder);
	    } else {
	      holder = (ActressViewHolder) view.getTag();
	    }

	    activity.imageLoader.displayImage(activity.actressImages.get(position), holder.imageView, activity.imageOptions,
	    		
	 new ActressLoadListener(this,holder), new ActressProgressListener(this,holder));

	    return view;
	  }
	}
