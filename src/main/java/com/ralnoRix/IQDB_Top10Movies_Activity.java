/*
 * Shows the box-office top ten. onCreate reads the "url" extra, sets up the list with its adapter
 * and click listener, and then starts Top10MoviesLoadTask with this activity. The helpers share
 * this activity's package-private fields.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.ralnoRix.model.Movie;
import com.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The ten movies at the box office, loaded from the "url" extra by Top10MoviesLoadTask.
 */
public class IQDB_Top10Movies_Activity extends BaseActivity {

	ProgressDialog progressDialog;
	String url;
	Movie currentMovie;
	List<Movie> movies = new ArrayList<Movie>();
	/**
	 * These are ten rank labels as strings: index 0 holds "1" and index 9 holds "10".
	 */
	String[] indexes = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" };

	ListView listView;
	Top10MoviesAdapter adapter;
	Top10MoviesViewHolder viewHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.iqdb_top10movies);

		url = getIntent().getStringExtra("url");

		listView = (ListView) findViewById(R.id.iqdb_top10movies_list);
		adapter = new Top10MoviesAdapter(this, getApplicationContext());
		listView.setOnItemClickListener(new Top10MoviesItemClickListener(this));

		new Top10MoviesLoadTask(this).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismisses a dialog left showing by a task that is still running when the activity is
		// destroyed.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
