package com.ralnoRix;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.util.Log;

import com.bralara.net.NewsSearchParser;
import com.ralnoRix.model.SixStringBox;

import java.util.List;

/**
 * Loads one page of history entries off the UI thread and stores them in the fragment's items.
 */
class HistoryPageLoader extends AsyncTaskLoader<Void> {
	final Hidden_History_Repeats_Fragments fragment;

	HistoryPageLoader(Hidden_History_Repeats_Fragments fragment,
			Context context) {
		super(context);
		this.fragment = fragment;
	}

	List<SixStringBox> returnedList;

	@Override
	public Void loadInBackground() {
		return fetchPage();
	}

	public Void fetchPage() {
		// Cleared before the fetch; this method never sets it back to true.
		fragment.loadFinished = false;
		// e.g. currentPage 3 gives "...history_repeat.php?page=3".
		fragment.dataUrl = "http://www.content-host.example/api5/history_repeat.php?page="
				+ fragment.currentPage;
		fragment.dataUrl.trim();

		returnedList = null;
		try {

			// create search object and do search
			fragment.dataHelper = new NewsSearchParser();

			returnedList = fragment.dataHelper
					.search(fragment.dataUrl);

			if (returnedList != null) {
				// totalPages receives the number of entries on this page.
				fragment.totalPages = returnedList.size();
			} else
				Log.d("ResultsPage", "null list of ads obtained");

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}

	/**
	 * Runs on the UI thread once the page is in, so the list the adapter reads changes only just
	 * before the fragment refreshes the ListView. The first page becomes items and later pages are
	 * appended.
	 */
	@Override
	public void deliverResult(Void data) {
		if (fragment.items == null) {
			Log.d("ResultsPage", "assigning returnedList to categoriesList");
			fragment.items = returnedList;
		} else {
			Log.d("ResultsPage",
					"appending returnedList to categoriesList");
			fragment.items.addAll(returnedList);
		}
		super.deliverResult(data);
	}

}
