/*
 * Fetches the movies hub off the UI thread and fills four sections of Movies_Activity.
 * onPreExecute shows a cancelable dialog, and doInBackground parses the response into
 * nowPlayingItems, comingSoonItems, trailerItems and otherVideoItems. onPostExecute then derives
 * each section's image URL list, attaches the four pager adapters and dismisses the dialog. The
 * item lists are written on the worker thread and read in onPostExecute, after that thread has
 * finished.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.MoviesHubItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the four sections of the movies hub in one call and binds each pager afterwards.
 */
public class MovieDataLoadTask extends AsyncTask<Void, Void, Void> {

	final Movies_Activity activity;

	public MovieDataLoadTask(Movies_Activity activity) {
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
		// A null fetch skips parsing. The adapters are still attached, over empty lists, in
		// onPostExecute.
		if (content != null) {
			try {
				// The first object of the top-level array holds all four sections. Every
				// getJSONArray call runs before any loop, so one missing key reaches the outer
				// catch and no section gets any items.
				JSONObject root = new JSONArray(content).getJSONObject(0);
				JSONArray nowPlaying = root.getJSONArray("now_playing");
				JSONArray comingSoon = root.getJSONArray("coming_soon");
				JSONArray trailers = root.getJSONArray("trailers");
				JSONArray otherVideos = root.getJSONArray("other_videos");

				for (int i = 0; i < nowPlaying.length(); i++) {
					// Each item has its own catch, so one bad entry is skipped without losing the
					// rest. For example, five now_playing entries with one lacking user_rating
					// yield four items.
					try {
						JSONObject object = nowPlaying.getJSONObject(i);
						// The fourth MoviesHubItem argument differs by section: user_rating here,
						// released_date for coming soon, and an empty string for trailers and
						// other videos.
						activity.dataSource = new MoviesHubItem(object.getString("movie_name"), object.getString("image_url"), object.getString("movie_url"), object.getString("user_rating"));
						activity.nowPlayingItems.add(activity.dataSource);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				for (int i = 0; i < comingSoon.length(); i++) {
					try {
						JSONObject object = comingSoon.getJSONObject(i);
						activity.dataSource = new MoviesHubItem(object.getString("movie_name"), object.getString("image_url"), object.getString("movie_url"), object.getString("released_date"));
						activity.comingSoonItems.add(activity.dataSource);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				for (int i = 0; i < trailers.length(); i++) {
					try {
						JSONObject object = trailers.getJSONObject(i);
						// Trailers and other videos read video_name and video_url rather than
						// movie_name and movie_url.
						activity.dataSource = new MoviesHubItem(object.getString("video_name"), object.getString("image_url"), object.getString("video_url"), "");
						activity.trailerItems.add(activity.dataSource);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				for (int i = 0; i < otherVideos.length(); i++) {
					try {
						JSONObject object = otherVideos.getJSONObject(i);
						activity.dataSource = new MoviesHubItem(object.getString("video_name"), object.getString("image_url"), object.getString("video_url"), "");
						activity.otherVideoItems.add(activity.dataSource);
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
		// Image lists are built in item order, so each image index matches its item index. The
		// adapters are attached only after all four lists are complete.
		for (int i = 0; i < activity.nowPlayingItems.size(); i++) {
			activity.nowPlayingImages.add(activity.nowPlayingItems.get(i).getImageUrl());
		}
		for (int i = 0; i < activity.comingSoonItems.size(); i++) {
			activity.comingSoonImages.add(activity.comingSoonItems.get(i).getImageUrl());
		}
		for (int i = 0; i < activity.trailerItems.size(); i++) {
			activity.trailerImages.add(activity.trailerItems.get(i).getImageUrl());
		}
		for (int i = 0; i < activity.otherVideoItems.size(); i++) {
			activity.otherVideoImages.add(activity.otherVideoItems.get(i).getImageUrl());
		}
		activity.nowPlayingPager.setAdapter(activity.nowPlayingAdapter);
		activity.comingSoonPager.setAdapter(activity.comingSoonAdapter);
		activity.trailersPager.setAdapter(activity.trailersAdapter);
		activity.otherVideosPager.setAdapter(activity.otherVideosAdapter);
		// This runs after a failed fetch as well, so the dialog also closes in that case.
		activity.progressDialog.dismiss();
	}
}
