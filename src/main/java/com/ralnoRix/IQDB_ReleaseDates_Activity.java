/*
 * Shows a list of upcoming release dates. onCreate reads the "url" extra, finds the list, builds
 * its adapter and row click listener, and then starts ReleaseDatesLoader with this activity. The
 * fields are package-private, so the helpers that receive this activity can reach them.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.ralnoRix.model.ReleaseDateItem;
import com.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Upcoming movies and their release dates, loaded from the "url" extra by ReleaseDatesLoader. A
 * row opens the movie's coming-soon page.
 */
public class IQDB_ReleaseDates_Activity extends BaseActivity {

	ProgressDialog progressDialog;
	String url;
	ReleaseDateItem currentItem;
	List<ReleaseDateItem> releaseDates = new ArrayList<ReleaseDateItem>();

	ListView releaseDatesList;
	ReleaseDateAdapter releaseDatesAdapter;
	ReleaseDateHolder currentHolder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.iqdb_releasedates);

		// This is null if the caller sent no "url" extra. It is read before the loader starts
		// below.
		url = getIntent().getStringExtra("url");

		releaseDatesList = (ListView) findViewById(R.id.iqdb_releasedates_list);
		releaseDatesAdapter = new ReleaseDateAdapter(this, getApplicationContext());
		releaseDatesList.setOnItemClickListener(new ReleaseDateClickListener(this));

		new ReleaseDatesLoader(this).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The loader may still be running when the activity is destroyed. Dismissing a showing
		// dialog here keeps it from outliving its window. The null check covers a destroy that
		// happens before any dialog was made.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
