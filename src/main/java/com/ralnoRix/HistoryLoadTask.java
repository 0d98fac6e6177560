package com.ralnoRix;

import android.os.AsyncTask;

import com.bralara.net.HttpFetcher;

import org.json.JSONObject;

/**
 * Fetches the history banner JSON on a worker thread, then binds it to the activity's views on the
 * UI thread.
 */
public class HistoryLoadTask extends AsyncTask<Void, Void, Void> {
	final Hidden_History_Repeats_Activity activity;

	public HistoryLoadTask(Hidden_History_Repeats_Activity historyActivity) {
		this.activity = historyActivity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		activity.heading = "http://www.content-host.example/api5/history_repeat.php";
		HttpFetcher fetcher = new HttpFetcher();
		String theString = fetcher.fetch(activity.heading,
				HttpFetcher.GET);

		// A null response skips parsing and leaves the activity fields as they were.
		if (theString != null) {

			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(theString);
				// get reference to banner
				JSONObject jsonFirstObject = jsonObject
						.getJSONObject("banner");
				// getString throws on a missing key. Fields assigned before that key keep their
				// new values, and the rest keep their old ones.
				activity.body = jsonFirstObject.getString("title_en");
				activity.source =jsonFirstObject.getString("short_desc_en");
				activity.subtitle= jsonFirstObject.getString("created");
				activity.link= jsonFirstObject.getString("xl_image_url");
				activity.imageUrl  =jsonFirstObject.getString("iamge_url");
				activity.shareText = jsonFirstObject.getString("news_url");

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * Runs on the UI thread. Any exception while setting the title or starting the image load is
	 * swallowed.
	 */
	@Override
	protected void onPostExecute(Void result) {

		super.onPostExecute(result);
		try{
		activity.titleView.setText(activity.body);

		activity.imageLoader.displayImage(
				activity.link	, activity.imageView,
				activity.displayOptions,
				new HistoryImageLoadingListener(HistoryLoadTask.this),
				 new HistoryImageProgressListener(HistoryLoadTask.this));
		}catch(Exception e){}


	}
}
