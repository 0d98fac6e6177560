/*
 * Search screen where typing, editor actions and result taps are each handled by a same-package
 * listener that gets this activity. Those helpers can reach the package-private query, result
 * lists, adapter and flags. refreshResults is how new results reach the list: it re-attaches
 * resultsAdapter and notifies it.
 */
package com.ralnoRix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoRix.model.TripleStringBox;
import com.utils.BaseActivity;

import java.util.ArrayList;

public class Search extends BaseActivity implements View.OnClickListener {

	Intent intent;
	ProgressBar searchProgress;

	ListView resultsList;
	TextView emptyText;

	ImageView backButton;
	ImageView shareButton;

	DisplayImageOptions displayOptions;

	String searchHint;
	/**
	 * The flags, prefix and lists are package-private so the listener and task classes given this
	 * activity can read and update them.
	 */
	boolean enabled = true;

	SearchAdapter resultsAdapter;

	ArrayList<TripleStringBox> searchResults = new ArrayList<TripleStringBox>();
	ArrayList suggestions = new ArrayList();
	ArrayList history = new ArrayList();

	EditText searchBox;
	String searchPrefix = "pra";
	boolean searching = false;
	Intent pendingIntent = null;

	/**
	 * Setting the adapter again also resets the list's scroll position before the notify.
	 * Exceptions are swallowed, so a call made before onCreate has found resultsList does nothing.
	 */
	public void refreshResults() {
		try {
			resultsList.setAdapter(resultsAdapter);
			resultsAdapter.notifyDataSetChanged();
		} catch (Exception ex) {
		}
	}

	SearchTask searchTask;

	String query;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.back_button:
			this.onBackPressed();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.search);

		// Created here but not set on resultsList until refreshResults runs.
		resultsAdapter = new SearchAdapter(this);

		searchProgress = (ProgressBar) findViewById(R.id.progressBar1);
		searchBox = (EditText) findViewById(R.id.autoTv);
		resultsList = (ListView) findViewById(R.id.listView1);

		emptyText = (TextView) findViewById(R.id.empty_searchtext);
		backButton = (ImageView) findViewById(R.id.back_button);
		shareButton = (ImageView) findViewById(R.id.share);
		backButton.setOnClickListener(this);

		// A ListView shows its empty view while its adapter is null or empty, so emptyText shows
		// from the start until results arrive.
		resultsList.setEmptyView(emptyText);

		// Hidden, and never given a listener on this screen.
		shareButton.setVisibility(View.GONE);

		this.displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black) // resource or
				// drawable
				.showImageForEmptyUri(R.drawable.ic_empty) // resource or
				// drawable
				.showImageOnFail(R.color.black) // resource or
				// drawable
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// Both the text watcher and the editor-action listener get this activity, so edits and
		// keyboard actions can drive the same search state.
		searchBox.addTextChangedListener(new SearchTextWatcher(this));
		searchBox.setOnEditorActionListener(new SearchEditorListener(this));
		resultsList.setOnItemClickListener(new SearchItemClickListener(this));
	}

}
