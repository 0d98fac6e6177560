package com.ralnoRix;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.util.Log;

import com.bralara.net.NewsSearchParser;
import com.ralnoRix.model.SixStringBox;

import java.util.List;

/**
 * Loads one page of interesting-facts entries off the UI thread and stores them in the fragment's
 * items.
 */
class InterestingFactsPageLoader extends AsyncTaskLoader<Void> {
	final Hidden_Intresting_Facts_Fragment fragment;

	InterestingFactsPageLoader(
			Hidden_Intresting_Facts_Fragment interestingfragment, Context context) {
		super(context);
		this.fragment = interestingfragment;
	}

	List<SixStringBox> returnedList;

	@Override
	public Void loadInBackground() {
		return fetchPage();
	}

	public Void fetchPage() {
		// Cleared before the fetch; this method never sets it back to true.
		fragment.loadFinished = false;
		// e.g. currentPage 2 gives "...interesting_facts.php?page=2".
		fragment.dataUrl = "http://www.content-host.example/api5/interesting_facts.php?page="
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
