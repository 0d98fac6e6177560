/*
 * Works through the screen's shared fields in three stages. onPreExecute shows a progress dialog.
 * doInBackground downloads the feed and appends one TripleStringBox per video to videoItems.
 * onPostExecute copies each item's image URL into photoItems, attaches the grid adapter and
 * dismisses the dialog.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.TripleStringBox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the other videos of the movies hub feed and fills the grid.
 */
public class OtherVideosLoadTask extends AsyncTask<Void, Void, Void> {
	final MoviesOtherVideo_Activity activity;

	public OtherVideosLoadTask(MoviesOtherVideo_Activity activity) {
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

	@Override
	protected Void doInBackground(Void... params) {
		activity.movieUrl = "http://www.ralnorix.com/bralara_api5/movies.php";
		HttpFetcher fetcher = new HttpFetcher();
		String content = fetcher.fetch(activity.movieUrl, HttpFetcher.GET);
		if (content != null) {
			try {
				// The feed is an array whose first object holds the other_videos list. An empty
				// array or a missing key throws, and no items are added.
				JSONObject root = new JSONArray(content).getJSONObject(0);
				JSONArray array = root.getJSONArray("other_videos");
				for (int i = 0; i < array.length(); i++) {
					// A bad entry is skipped on its own, so the other entries still load.
					try {
						JSONObject object = array.getJSONObject(i);
						activity.dataSource = new TripleStringBox(object.getString("video_name"), object.getString("video_url"), object.getString("image_url"));
						activity.videoItems.add(activity.dataSource);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// The third slot holds image_url, so photoItems lines up index for index with videoItems.
		for (int i = 0; i < activity.videoItems.size(); i++) {
			activity.photoItems.add(activity.videoItems.get(i).getSlot3());
		}
		// The adapter is attached after the lists are filled, even when the fetch failed and they
		// are empty.
		activity.videoGrid.setAdapter(activity.videoAdapter);
		activity.progressDialog.dismiss();
	}
}
