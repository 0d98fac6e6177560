/*
 * Fetches the short-film screen's data off the UI thread and fills three sections of
 * Interval_Activity. onPreExecute shows a dialog, and doInBackground parses the response into
 * trendingItems, moreShortFilmsItems and videoSongItems. onPostExecute then derives each section's
 * image URL list and attaches the three pager adapters. The item lists are written on the worker
 * thread and read only in onPostExecute, after that thread has finished.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.IntervalVideo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the three short-film sections in one call and binds each pager afterwards.
 */
public class IntervalLoadTask extends AsyncTask<Void, Void, Void> {

	final Interval_Activity activity;

	public IntervalLoadTask(Interval_Activity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.progressDialog.setMessage("Loading...");
		// The dialog is cancelable, so Back closes it, but the task itself keeps running.
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params) {
		activity.sourceUrl = "http://www.ralnorix.com/bralara_api5/interval.php";
		HttpFetcher fetcher = new HttpFetcher();
		String content = fetcher.fetch(activity.sourceUrl, HttpFetcher.GET);
		// If the fetch fails, nothing is parsed, but onPostExecute still attaches empty adapters
		// and dismisses the dialog.
		if (content != null) {
			try {
				// The response is a JSON array whose first object holds all three sections. All
				// three arrays are fetched before any loop runs, so one missing key throws to the
				// outer catch and leaves every section empty.
				JSONObject root = new JSONArray(content).getJSONObject(0);
				JSONArray trending = root.getJSONArray("trending");
				JSONArray moreShortFilms = root.getJSONArray("more_short_films");
				JSONArray videoSongs = root.getJSONArray("video_songs");

				for (int i = 0; i < trending.length(); i++) {
					// Each item has its own catch, so an item lacking video_name, image_url or
					// video_url is skipped and the rest are kept. For example, three trending
					// entries where the second lacks video_url give two items.
					try {
						JSONObject object = trending.getJSONObject(i);
						// dataSource is overwritten for each item, so afterwards it holds the last
						// item parsed.
						activity.dataSource = new IntervalVideo(object.getString("video_name"), object.getString("image_url"), object.getString("video_url"));
						activity.trendingItems.add(activity.dataSource);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				for (int i = 0; i < moreShortFilms.length(); i++) {
					try {
						JSONObject object = moreShortFilms.getJSONObject(i);
						activity.dataSource = new IntervalVideo(object.getString("video_name"), object.getString("image_url"), object.getString("video_url"));
						activity.moreShortFilmsItems.add(activity.dataSource);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				for (int i = 0; i < videoSongs.length(); i++) {
					try {
						JSONObject object = videoSongs.getJSONObject(i);
						activity.dataSource = new IntervalVideo(object.getString("video_name"), object.getString("image_url"), object.getString("video_url"));
						activity.videoSongItems.add(activity.dataSource);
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
		// Image URLs are appended in item order, so index i of trendingImages matches index i of
		// trendingItems. The same holds for the other two sections.
		for (int i = 0; i < activity.trendingItems.size(); i++) {
			activity.trendingImages.add(activity.trendingItems.get(i).getImageUrl());
		}
		for (int i = 0; i < activity.moreShortFilmsItems.size(); i++) {
			activity.moreShortFilmsImages.add(activity.moreShortFilmsItems.get(i).getImageUrl());
		}
		for (int i = 0; i < activity.videoSongItems.size(); i++) {
			activity.videoSongsImages.add(activity.videoSongItems.get(i).getImageUrl());
		}
		activity.trendingPager.setAdapter(activity.trendingAdapter);
		// The indicator is bound after trendingPager has its adapter, so it sees the loaded pages.
		activity.pageIndicator.setViewPager(activity.trendingPager);
		activity.moreShortFilmsPager.setAdapter(activity.moreShortFilmsAdapter);
		activity.videoSongsPager.setAdapter(activity.videoSongsAdapter);
		// The dialog is dismissed last, once every pager has its adapter.
		activity.progressDialog.dismiss();
	}
}
