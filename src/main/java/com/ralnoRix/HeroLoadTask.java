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
		// Unlike the details and movies tasks, this dialog can be cancelled by the user.
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();

	}

	protected Void fetchHeroes(Void... urls) {

		// The url field is overwritten on every run, so any earlier value is lost.
		activity.url = "http://www.movies.example/movies_api5/toptencele.php";

		HttpFetcher fetcher = new HttpFetcher();

		String jSonData = fetcher.fetch(activity.url, HttpFetcher.GET);

		if (jSonData != null) {

			try {

				JSONArray reposArray = new JSONArray(jSonData);

				JSONObject repos = reposArray.getJSONObject(0);

				// The artists come from the "heros" array inside the first element of the
				// top-level array.
				JSONArray reps = repos.getJSONArray("heros");

				for (int i = 0; i < reps.length(); i++) {

					JSONObject respo;
					// A bad entry is skipped and the loop continues with the next one.
					try {
						respo = reps.getJSONObject(i);
						activity.currentArtist = new Artist(
								respo.getString("artist_name"),
								respo.getString("artist_image"),
								respo.getString("artist_rank"),
								respo.getString("artist_votes"),
								respo.getString("details_url"));

						// artists is appended to and never cleared here, so a second run adds each
						// artist again.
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
			for (int i = 0; i < activity.artists.size(); i++) {
				// imageUrls is filled in artists order, so adapter position i and artists.get(i)
				// refer to the same artist.
				activity.imageUrls.add(activity.artists.get(i).getImageUrl());
			}
			activity.listView.setAdapter(activity.adapter);
		}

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
