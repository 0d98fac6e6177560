/*
 * Loads the top-ten movies in the background from the URL already held in the activity's url
 * field. A non-cancelable dialog stored on the activity covers the load, and the top-level JSON
 * array is parsed into the activity's movies list. The adapter is then attached and the dialog
 * dismissed.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.Movie;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Top10MoviesLoadTask extends AsyncTask<Void, Void, Void> {

	final IQDB_Top10Movies_Activity activity;

	public Top10MoviesLoadTask(IQDB_Top10Movies_Activity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {

		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

	}

	protected Void fetchMovies(Void... urls) {
		HttpFetcher fetcher = new HttpFetcher();

		String jSonData = null;
		try {

			jSonData = fetcher.fetch(activity.url, HttpFetcher.GET);

			if (jSonData != null) {

				try {

					JSONArray moviesArray = new JSONArray(jSonData);

					JSONObject firstMovie = moviesArray.getJSONObject(0);

					// Each element of the top-level array is one movie; an entry missing a key is
					// logged and skipped while the rest still load.
					for (int i = 0; i < moviesArray.length(); i++) {

						JSONObject movieObject;
						try {
							movieObject = moviesArray.getJSONObject(i);
							
							activity.currentMovie = new Movie(
									movieObject.getString("movie_name"),
									movieObject.getString("released_date"),
									movieObject.getString("rating"),
									movieObject.getString("votes"),
									movieObject.getString("movie_url"));
							
							activity.movies.add(activity.currentMovie);

							
						} catch (JSONException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			// A failure outside the parsing block ends the fetch, keeping whatever movies were
			// already added.
			return null;
		}

		return null;
	}

	protected void showMovies(Void result) {

		super.onPostExecute(result);
		if (activity.movies != null) {
			// No image URL list is built here; the rows show text only.
			activity.listView.setAdapter(activity.adapter);
		}
		
		activity.progressDialog.dismiss();
	}

	@Override
	protected Void doInBackground(Void... urls) {
		return fetchMovies(urls);
	}

	@Override
	protected void onPostExecute(Void result) {
		showMovies(result);
	}

}
