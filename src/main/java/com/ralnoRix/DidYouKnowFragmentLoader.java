package com.ralnoRix;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.util.Log;

import com.bralara.net.NewsSearchParser;

import java.util.List;

/**
 * Loads one page of did-you-know entries and keeps the results in the fragment's fields.
 */
class DidYouKnowFragmentLoader extends AsyncTaskLoader<Void> {

	final Hidden_Did_u_know_Fragment didYouKnowFragment;

	DidYouKnowFragmentLoader(
			Hidden_Did_u_know_Fragment hidden_Did_u_know_Fragment,
			Context context) {		
		super(context);
		this.didYouKnowFragment=hidden_Did_u_know_Fragment;

	}


	List returnedList;

	public Void fetchDidYouKnowPage() {

		didYouKnowFragment.loadFinished = false;

		// The page number is read from currentPage when the load starts.
		didYouKnowFragment.dataUrl = "http://www.cinema.example/api5/did_you_know.php?page=" + didYouKnowFragment.currentPage;
		didYouKnowFragment.dataUrl.trim();

		try {
			didYouKnowFragment.dataHelper = new NewsSearchParser();
			returnedList = didYouKnowFragment.dataHelper.search(didYouKnowFragment.dataUrl);

			if (returnedList != null) {
				didYouKnowFragment.totalPages = returnedList.size();
			} else
			{
				Log.d("ResultsPage", "null list of ads obtained");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Results live in the fragment's fields, and the loader's own value is always null.
		return null;
	}


	@Override
	public Void loadInBackground() {
		return fetchDidYouKnowPage();

	}

	/**
	 * Runs on the UI thread once the page is in, so the list the adapter reads changes only just
	 * before the fragment refreshes the ListView. The first page replaces a null list, and later
	 * pages are appended.
	 */
	@Override
	public void deliverResult(Void data) {
		if (didYouKnowFragment.items == null) {
			Log.d("ResultsPage", "assigning returnedList to categoriesList");
			didYouKnowFragment.items = returnedList;
		} else 	{
			Log.d("ResultsPage", "appending returnedList to categoriesList");
			didYouKnowFragment.items.addAll(returnedList);
		}
		super.deliverResult(data);
	}

}
