package com.ralnoRix;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.util.Log;

import com.bralara.net.NewsSearchParser;

import java.util.List;

/**
 * Loads one page of news stories and keeps the results in the fragment's fields.
 */
class NewsLoader extends AsyncTaskLoader<Void> {

	final NewsFragment newsFragment;

	NewsLoader(NewsFragment newsFragment, Context context) {
		super(context);
		this.newsFragment = newsFragment;
	}

	public Void fetchNewsPage() {

		newsFragment.isLoadFinished = false;

		// The page number is read from currentPage when the load starts.
		newsFragment.query = "http://www.cinema.example/api5/news.php?page=" + newsFragment.currentPage;

		List returnedList;

		try {
			newsFragment.fetcher = new NewsSearchParser();
			returnedList = newsFragment.fetcher.search(newsFragment.query);

			if (returnedList != null) {
				newsFragment.totalPages = returnedList.size();
			} else {
				Log.d("ResultsPage", "null list of news obtained");
			}
			// The first page replaces a null list, and later pages are appended.
			if (newsFragment.results == null) {
				newsFragment.results = returnedList;
			} else {
				newsFragment.results.addAll(returnedList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Results live in the fragment's fields, and the loader's own value is always null.
		return null;
	}

	@Override
	public Void loadInBackground() {
		return fetchNewsPage();
	}

}
