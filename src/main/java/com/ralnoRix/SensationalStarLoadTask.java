/*
 * Fetches one star article's JSON from activity.url off the main thread and stores its fields on
 * the activity. It then fills the views and starts the image load on the main thread.
 * doInBackground and onPostExecute hand off to fetchDetails and showDetails, and a modal loading
 * dialog stays up from before the fetch until showDetails ends.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.view.Window;

import com.bralara.net.HttpFetcher;

import org.json.JSONArray;
import org.json.JSONObject;

public class SensationalStarLoadTask extends AsyncTask<Void, Void, Void> {

	final IQDB_Sensational_Star_Activity activity;

	public SensationalStarLoadTask(IQDB_Sensational_Star_Activity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {

		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.progressDialog.setMessage("Loading...");
		// Not cancelable, so the user waits until showDetails dismisses it.
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

	}

	protected Void fetchDetails(Void... urls) {

		HttpFetcher fetcher = new HttpFetcher();

		String response = null;
		try {
			response = fetcher.fetch(activity.url, HttpFetcher.GET);
			if (response != null) {

				try {

					// A key missing from the JSON throws and skips every assignment after it,
					// while the earlier ones stay set.
					JSONArray details = new JSONArray(response);

					JSONObject detailsResponse = details.getJSONObject(0);

					activity.xlImageUrl = detailsResponse.getString("xl_image_url");

					activity.title = detailsResponse.getString("title_en");

					activity.fullDescription = detailsResponse
							.getString("full_description");

					activity.createdBy = detailsResponse.getString("created_by");
					activity.createdOn = detailsResponse.getString("created_on");
					activity.shareUrl = detailsResponse.getString("share_url");

					activity.alsoReadTitle = detailsResponse.getString("also_read_title");
					activity.alsoReadLink = detailsResponse.getString("also_read_link");


				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			// A fetch failure ends the task the same way as success, and the fields keep whatever
			// they held.
			return null;
		}
		return null;
	}

	protected void showDetails(Void result) {

		super.onPostExecute(result);

		try {

			// The also-read row appears when either the link or the title is non-empty; for
			// example, an empty link with a title still shows it.
			if (!activity.alsoReadLink.equals("") || !activity.alsoReadTitle.equals("")) {
				activity.alsoReadLayout.setVisibility(View.VISIBLE);
				activity.alsoReadTitleView.setVisibility(View.VISIBLE);
				activity.alsoReadTitleView.setText(activity.alsoReadTitle);
			}

			activity.titleView.setText(activity.title);
			activity.descriptionView.setText(Html.fromHtml(activity.fullDescription));
			// Reads as one line with createdOnView, e.g. "Created by Admin on" followed by the
			// date.
			activity.createdByView.setText("Created by " + activity.createdBy
					+ " on");
			activity.createdOnView.setText(activity.createdOn);

			activity.imageLoader.displayImage(activity.xlImageUrl,
					activity.image, activity.displayOptions,
					new SensationalStarImageLoadListener(this),
					new SensationalStarImageProgressListener(this));

		} catch (Exception e) {

		}

		// Outside the try, so the dialog closes even if a view update throws.
		activity.progressDialog.dismiss();

	}

	@Override
	protected Void doInBackground(Void... urls) {
		return fetchDetails(urls);
	}

	@Override
	protected void onPostExecute(Void result) {
		showDetails(result);
	}

}
