/*
 * Loads the hero list off the UI thread and then shows it. onPreExecute puts up a cancelable
 * dialog stored on the activity, and doInBackground fetches and parses JSON into the activity's
 * artists list. onPostExecute then copies each artist's image URL into imageUrls, attaches the
 * adapter and dismisses the dialog.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.Artist;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeroLoadTask extends AsyncTask<Void, Void, Void> {

	final IQDB_Top10Celebs_Hero activity;

	public HeroLoadTask(IQDB_Top10Celebs_Hero activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {

		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();

	}

	protected Void fetchHeroes(Void... urls) {

		activity.url = "http://www.movies.example/movies_api5/toptencele.php";

		HttpFetcher fetcher = new HttpFetcher();

		String response = fetcher.fetch(activity.url, HttpFetcher.GET);

		if (response != null) {

			try {

				JSONArray rootArray = new JSONArray(response);

				// Only the first object of the top-level array is read, and its "heros" array
				// holds one object per artist.
				JSONObject root = rootArray.getJSONObject(0);

				JSONArray heroes = root.getJSONArray("heros");

				for (int i = 0; i < heroes.length(); i++) {

					JSONObject item;
					// A bad entry is logged and skipped, so a missing field drops only that artist
					// and the loop goes on.
					try {
						item = heroes.getJSONObject(i);
						activity.currentArtist = new Artist(
								item.getString("artist_name"),
								item.getString("artist_image"),
								item.getString("artist_rank"),
								item.getString("artist_votes"),
								item.getString("details_url"));

						activity.artists.add(activity.currentArtist);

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
		return null;
	}

	protected void showHeroes(Void result) {
		super.onPostExecute(result);
		if (activity.artists != null) {
			// Filling imageUrls here, after parsing, is what gives the adapter a non-zero count.
			for (int i = 0; i < activity.artists.size(); i++) {
				activity.imageUrls.add(activity.artists.get(i).getImageUrl());
			}
			activity.listView.setAdapter(activity.adapter);
		}

		// The dialog is dismissed whether or not any artists were parsed.
		activity.progressDialog.dismiss();

	}

	@Override
	protected Void doInBackground(Void... urls) {
		return fetchHeroes(urls);
	}

	@Override
	protected void onPostExecute(Void result) {
		showHeroes(result);
	}

}
