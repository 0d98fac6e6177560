/*
 * Lists the activity's releaseDates one row per item, showing the movie name and date. Inflated
 * rows are reused through a ReleaseDateHolder kept in each view's tag.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ReleaseDateAdapter extends BaseAdapter {
	final IQDB_ReleaseDates_Activity activity;

	protected ReleaseDateAdapter(
			IQDB_ReleaseDates_Activity releaseDatesActivity, Context context) {


		this.activity = releaseDatesActivity;
		this.context = context;
		// The inflater is fetched once here and reused for every new row.
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	LayoutInflater inflater;

	private final Context context;

	@Override
	public int getCount() {

		// The count is read live, so rows appear only after ReleaseDatesLoader has filled the list
		// and set this adapter.
		return activity.releaseDates.size();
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
	public View getView(int position, View view, ViewGroup parent) {

		if (view == null) {

			// The holder is written to the activity's currentHolder in both branches, so that
			// field always points at the row bound most recently.
			activity.currentHolder = new ReleaseDateHolder(activity);
			view = inflater.inflate(R.layout.release_date_row, null);
			activity.currentHolder.movieName = (TextView) view
					.findViewById(R.id.releasedate_moviename);
			activity.currentHolder.releaseDate = (TextView) view
					.findViewById(R.id.releasedate_date);
			view.setTag(activity.currentHolder);

		} else {
			activity.currentHolder = (ReleaseDateHolder) view.getTag();
		}

		// Binding failures are swallowed, so a recycled row whose binding fails keeps its previous
		// text.
		try {

			activity.currentHolder.movieName
					.setText(activity.releaseDates.get(
							position).getMovieName());
			activity.currentHolder.releaseDate
					.setText(activity.releaseDates.get(
							position).getReleaseDate());

		} catch (Exception exception) {
		}

		return view;
	}

}
