/*
 * Binds the activity's movies list to top-ten rows that show an index, title, release date, rating
 * and votes. The row holder is kept on the activity's viewHolder field rather than in a local, so
 * each getView call overwrites that shared field before it fills the row.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class Top10MoviesAdapter extends BaseAdapter {

	final IQDB_Top10Movies_Activity activity;

	private final Context context;
	
	LayoutInflater inflater;
	
	protected Top10MoviesAdapter(IQDB_Top10Movies_Activity activity,
			Context context) {
		this.activity = activity;
		this.context = context;
		
		// The inflater comes from the passed context and is reused for every new row.
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// One row per loaded movie, up to the ten indexes.
		return Math.min(activity.indexes.length, activity.movies.size());
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		
		if (convertView == null) {
			activity.viewHolder = new Top10MoviesViewHolder(activity);
			// The layout is inflated with no parent, so the layout attributes on its root element
			// are not applied.
			convertView = inflater.inflate(R.layout.iqdb_top10_row, null);
			
			activity.viewHolder.index = (TextView) convertView.findViewById(R.id.iqdb_top10_index);
			activity.viewHolder.title = (TextView) convertView.findViewById(R.id.iqdb_top_10_title);
			activity.viewHolder.releaseDate = (TextView) convertView.findViewById(R.id.iqdb_top_10_release_date);
			activity.viewHolder.rating = (TextView) convertView.findViewById(R.id.iqdb_topmovies_rating);
			activity.viewHolder.votes = (TextView) convertView.findViewById(R.id.iqdb_topmovies_votes);
			convertView.setTag(activity.viewHolder);
		} else {
			activity.viewHolder = (Top10MoviesViewHolder) convertView.getTag();
		}
		
		// Any exception while filling the row is caught and ignored, which leaves whatever text a
		// recycled view already had. The index label comes from the same position, so position 3
		// shows indexes[3].
		try{
			
			activity.viewHolder.title.setText(
					activity.movies.get(position).getTitle());
			activity.viewHolder.releaseDate.setText(
					activity.movies.get(position).getReleaseDate());
			activity.viewHolder.rating.setText(
					activity.movies.get(position).getRating());
			activity.viewHolder.votes.setText(
					activity.movies.get(position).getVotes());
			
			activity.viewHolder.index.setText(activity.indexes[position]);
		}catch(Exception e){
			
		}
		return convertView;
	}
}
