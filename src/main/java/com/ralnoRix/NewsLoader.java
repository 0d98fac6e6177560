package com.ralnoRix;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.util.Log;

import com.bralara.net.NewsSearchParser;
import com.ralnoRix.model.SixStringBox;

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

	List<SixStringBox> returnedList;

	public Void fetchNewsPage() {

		newsFragment.isLoadFinished = false;

		// The page number is read from currentPage when the load starts.
		newsFragment.pageUrl = "http://www.cinema.example/api5/news.php?page=" + newsFragment.currentPage;

		try {
			newsFragment.parser = new NewsSearchParser();
			returnedList = newsFragment.parser.search(newsFragment.pageUrl);

			if (returnedList != null) {
				newsFragment.totalPages = returnedList.size();
			} else {
				Log.d("ResultsPage", "null list of news obtained");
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

	/**
	 * Runs on the UI thread once the page is in, so the list the adapter reads changes only just
	 * before the fragment refreshes the ListView. The first page replaces a null list, and later
	 * pages are appended.
	 */
	@Override
	public void deliverResult(Void data) {
		if (newsFragment.results == null) {
			newsFragment.results = returnedList;
		} else {
			newsFragment.results.addAll(returnedList);
		}
		super.deliverResult(data);
	}

}
