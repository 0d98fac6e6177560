package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.view.Window;

import com.bralara.net.HttpFetcher;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads one news story from activity.url into the activity's fields off the main thread, then
 * fills the views on the main thread.
 */
public class NewsDetailsLoadTask extends AsyncTask<Void, Void, Void> {

	final NewsDetailsActivity activity;
	String alsoReadTitle, alsoSeeTitle;

	public NewsDetailsLoadTask(NewsDetailsActivity activity) {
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

		HttpFetcher fetcher = new HttpFetcher();
		String jsonData = fetcher.fetch(activity.url, HttpFetcher.GET);

		if (jsonData != null) {
			try {
				// Only the first element of the array is read.
				JSONObject details = new JSONArray(jsonData).getJSONObject(0);

				activity.imageUrl = details.getString("xl_image_url");
				activity.newsTitle = details.getString("title_en");
				activity.newsDescription = details.getString("full_description");
				activity.createdOn = details.getString("created_on");
				activity.shareText = details.getString("share_url");
				alsoReadTitle = details.getString("also_read_title");
				activity.alsoReadUrl = details.getString("also_read_link");
				alsoSeeTitle = details.getString("also_see_title");
				activity.alsoSeeUrl = details.getString("also_see_link");

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		try {
			activity.titleText.setText(activity.newsTitle);
			activity.descriptionText.setText(Html.fromHtml(activity.newsDescription));
			activity.createdOnText.setText(activity.createdOn);

			activity.imageLoader.displayImage(activity.imageUrl,
					activity.heroImage, activity.imageOptions,
					new NewsDetailsImageLoadingListener(this),
					new NewsDetailsImageProgressListener(this));

			// A link is shown only when the story has one, since tapping an empty link has
			// nothing to open.
			if (!activity.alsoReadUrl.equals("")) {
				activity.alsoReadHeader.setVisibility(View.VISIBLE);
				activity.alsoReadLink.setVisibility(View.VISIBLE);
				activity.alsoReadLink.setText(alsoReadTitle);
			}
			if (!activity.alsoSeeUrl.equals("")) {
				activity.alsoSeeHeader.setVisibility(View.VISIBLE);
				activity.alsoSeeLink.setVisibility(View.VISIBLE);
				activity.alsoSeeLink.setText(alsoSeeTitle);
			}
		} catch (Exception e) {

		}

		// Kept outside the try so the dialog closes even when a view update throws.
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
	}

}
