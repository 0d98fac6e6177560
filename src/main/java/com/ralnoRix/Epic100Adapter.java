/*
 * Feeds the fragment's movieList to a ListView. For each position it inflates an iqdb_epic_row and
 * binds the name, year and index text, plus a click listener that opens that movie's detail
 * screen. The adapter holds no data of its own and reads the fragment's list on every call, so
 * changes to movieList appear after refresh.
 */
package com.ralnoRix;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Epic100Adapter extends BaseAdapter {
    final IQDB_Epic100_Fragment fragment;
    private final Context context;
    private final LayoutInflater inflater;
    protected Epic100Adapter(IQDB_Epic100_Fragment fragment, Context context) {
        this.fragment=fragment;
        this.context = context;
        inflater = ((Activity) this.context).getLayoutInflater();
    }

    /**
     * Call this after movieList changes so the ListView re-reads getCount and getView.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        if (fragment.movieList != null && fragment.movieList.size() != 0) {
            count = fragment.movieList.size();
        }
        return 	count;
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row_view;
        LayoutInflater inflater = (LayoutInflater) fragment.getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row from iqdb_epic_row; convertView is not consulted.
        row_view = inflater.inflate(
                R.layout.iqdb_epic_row, null);
        if (row_view == null) {


            inflater = (LayoutInflater) fragment.getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            inflater.inflate(
                    R.layout.iqdb_epic_row, null);
        }
        RelativeLayout layout = (RelativeLayout)row_view.findViewById(R.id.epic100_layout);

        // These fragment fields are overwritten on every call, so after a pass they point at the
        // views of the last row built.
        fragment.movieNameView = (TextView)row_view.findViewById(R.id.epiclist_moviename);
        fragment.movieYearView = (TextView)row_view.findViewById(R.id.epiclist_movieyear);
        fragment.indexView = (TextView)row_view.findViewById(R.id.epiclist_indexnumber);
        fragment.movieNameView.setText(fragment.movieList.get(position).getMovieName());
        fragment.movieYearView.setText(fragment.movieList.get(position).getMovieYear());
        fragment.indexView.setText(fragment.movieList.get(position).getIndex());
        // The listener captures this position and reads movieList at that index when clicked.
        layout.setOnClickListener(new Epic100ItemClickListener(this,position));

        return row_view;
    }
}
