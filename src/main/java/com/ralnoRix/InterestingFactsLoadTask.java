/*
 * Fetches the interesting-facts banner from a fixed endpoint off the UI thread and copies six
 * fields into the activity. onPostExecute then shows the title and loads the large image, with
 * listeners driving the activity's progressBar. Other code reads newsUrl from the activity.
 */
package com.ralnoRix;

import android.os.AsyncTask;

import com.bralara.net.HttpFetcher;

import org.json.JSONObject;

public class InterestingFactsLoadTask extends AsyncTask<Void, Void, Void> {
	final Hidden_Intresting_Facts_Activity activity;

	public InterestingFactsLoadTask(Hidden_Intresting_Facts_Activity factsActivity) {
		this.activity = factsActivity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// The endpoint is written onto the activity, replacing any earlier url value.
		activity.url = "http://www.content-host.example/api5/interesting_facts.php";
		HttpFetcher fetcher = new HttpFetcher();
		String response = fetcher.fetch(activity.url,
				HttpFetcher.GET);

		// A null response skips parsing, so the activity fields keep their previous values.
		if (response != null) {

			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(response);
				// get reference to banner
				JSONObject banner = jsonObject
						.getJSONObject("banner");
				// Fields are assigned in order, so a missing key throws partway through and leaves
				// the later fields unchanged.
				activity.title = banner.getString("title_en");
				activity.summary = banner.getString("short_desc_en");
				activity.createdDate = banner.getString("created");
				activity.largeImageUrl = banner.getString("xl_image_url");
				activity.imageUrl = banner.getString("iamge_url");
				activity.newsUrl = banner.getString("news_url");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		super.onPostExecute(result);
		// If setText throws, the image load is skipped too, and the exception is silently dropped.
		try {
		activity.titleView.setText(activity.title);
		
		activity.imageLoader.displayImage(activity.largeImageUrl, activity.imageView, activity.displayOptions,
				new InterestingFactsImageLoadingListener(
						this),
				new InterestingFactsImageProgressListener(
						this));
		}catch(Exception e){}

	}

}
