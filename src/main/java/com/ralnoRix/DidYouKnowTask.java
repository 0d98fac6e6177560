/*
 * Fetches one banner fact off the UI thread and then shows it. The background step GETs a fixed
 * URL, reads the "banner" object and copies its title, short description, created date, image URLs
 * and news URL into activity fields. The UI step sets the title text and loads the large image,
 * with listeners driving loadingBar.
 */
package com.ralnoRix;

import android.os.AsyncTask;

import com.bralara.net.HttpFetcher;

import org.json.JSONObject;

public class DidYouKnowTask extends AsyncTask<Void, Void, Void> {

	final Hidden_Did_u_Knw_Activity activity;

	public DidYouKnowTask(Hidden_Did_u_Knw_Activity hidden_Did_u_Knw_Activity) {
		this.activity=hidden_Did_u_Knw_Activity;		
	}

	

	@Override
	protected Void doInBackground(Void... urls)
	{
		activity.url = "http://www.cinema.example/api5/did_you_know.php";

		HttpFetcher httpFetch=new HttpFetcher();
		String response = httpFetch.fetch(activity.url, HttpFetcher.GET);

		if (response != null) {
			try {

				// Fields are set in order, so a missing key stops the copy there: fields before it
				// get new values and the rest keep their old ones.
				JSONObject root =  new JSONObject(response);
				JSONObject banner =  root.getJSONObject("banner");


				activity.factTitle = banner.getString("title_en");
				activity.factDescription = banner.getString("short_desc_en");
				activity.createdDate = banner.getString("created");
				activity.largeImageUrl = banner.getString("xl_image_url");
				activity.imageUrl = banner.getString("iamge_url");
				activity.newsUrl = banner.getString("news_url");

			}
			catch (Exception e) {
				e.printStackTrace();
			}

		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		// Any exception while binding is caught and ignored, so a failure here leaves the screen
		// as it was instead of crashing.
		try {
			activity.factTitleView.setText(activity.factTitle);

			activity.imageLoader.displayImage(activity.largeImageUrl, activity.factImage, activity.imageOptions,
					new DidYouKnowLoadListener(this), new DidYouKnowProgressListener(this));

		}
		catch (Exception e) {

		}

	}

}
