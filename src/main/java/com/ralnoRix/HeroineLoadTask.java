/*
 * Loads the heroine list in the background and then shows it. Unlike the hero task, this task
 * keeps its own dialog field, shown in onPreExecute and dismissed in onPostExecute. Parsing fills
 * the activity's artists list; afterwards each artist's poster URL goes into imageUrls and the
 * adapter is attached.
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

public class HeroineLoadTask extends AsyncTask<Void, Void, Void> {

	final IQDB_Top10Celebs_Heroine heroine;

	private ProgressDialog progressDialog;

	public HeroineLoadTask(IQDB_Top10Celebs_Heroine heroine) {
		this.heroine = heroine;
	}

	@Override
	protected void onPreExecute() {

		progressDialog = new ProgressDialog(heroine);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setMessage("Loading...");
		progressDialog.setCancelable(true);
		progressDialog.show();

	}

	protected Void fetchHeroines(Void... urls) {

		heroine.url = "http://www.movies.example/movies_api5/toptencele.php";

		HttpFetcher fetcher = new HttpFetcher();

		String response = fetcher.fetch(heroine.url, HttpFetcher.GET);

		if (response != null) {

			try {

				JSONArray rootArray = new JSONArray(response);

				// Only the first element of the top-level array is read, and its "heroines" array
				// supplies the entries.
				JSONObject root = rootArray.getJSONObject(0);

				JSONArray heroines = root.getJSONArray("heroines");

				for (int i = 0; i < heroines.length(); i++) {

					JSONObject item;
					try {
						item = heroines.getJSONObject(i);
						// Each artist here also carries an "artist_id" field; an entry missing any
						// of the six keys throws, and is logged and skipped.
						heroine.currentArtist = new Artist(
								item.getString("artist_name"),
								item.getString("artist_image"),
								item.getString("artist_rank"),
								item.getString("artist_votes"),
								item.getString("details_url"),
								item.getString("artist_id"));

						heroine.artists.add(heroine.currentArtist);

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

	protected void showHeroines(Void result) {
		super.onPostExecute(result);
		if (heroine.artists != null) {
			for (int i = 0; i < heroine.artists.size(); i++) {
				// The poster URL, not the image URL, is what the adapter loads for each row.
				heroine.imageUrls.add(heroine.artists.get(i).getPosterUrl());
			}
			heroine.listView.setAdapter(heroine.adapter);
		}

		progressDialog.dismiss();

	}

	@Override
	protected Void doInBackground(Void... urls) {
		return fetchHeroines(urls);
	}

	@Override
	protected void onPostExecute(Void result) {
		showHeroines(result);
	}

}
