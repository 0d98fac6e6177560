/*
 * Runs one search. onPreExecute raises the searching flag and shows the spinner. doInBackground
 * sends the query as the keyword parameter and builds a new list. onPostExecute swaps that list
 * into searchResults and clears the flag. The text listeners read the flag to cancel this task
 * before they start a newer one.
 */
package com.ralnoRix;

import android.os.AsyncTask;
import android.view.View;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.TripleStringBox;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the results for the screen's query and puts them in searchResults as
 * TripleStringBox(title, image_url, url).
 */
class SearchTask extends AsyncTask<Void, Void, ArrayList<TripleStringBox>> {

	final Search activity;

	SearchTask(Search search) {
		this.activity = search;
	}

	@Override
	protected void onPreExecute() {
		activity.searching = true;
		activity.searchProgress.setVisibility(View.VISIBLE);
	}

	@Override
	protected ArrayList<TripleStringBox> doInBackground(Void... unused) {
		// The list is built locally and only copied into searchResults on the main thread.
		ArrayList<TripleStringBox> results = new ArrayList<TripleStringBox>();

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("keyword", activity.query));

		String jSonData = new HttpFetcher().fetch(
				"http://www.ralnorix.com/bralara_api5/search.php",
				HttpFetcher.GET, params);

		// A failed fetch or an unreadable reply yields an empty list, which then clears the
		// results on screen.
		if (jSonData != null) {
			try {
				JSONArray resultsArray = new JSONArray(jSonData);
				for (int i = 0; i < resultsArray.length(); i++) {
					// A result missing any of its three keys is skipped, and the rest are kept.
					try {
						JSONObject resultObject = resultsArray.getJSONObject(i);
						results.add(new TripleStringBox(resultObject.getString("title"),
								resultObject.getString("image_url"), resultObject
										.getString("url")));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return results;
	}

	@Override
	protected void onPostExecute(ArrayList<TripleStringBox> results) {
		// Clearing before adding replaces the old results instead of appending to them.
		activity.searchResults.clear();
		activity.searchResults.addAll(results);
		activity.refreshResults();
		activity.searchProgress.setVisibility(View.GONE);
		activity.searching = false;
	}
}
