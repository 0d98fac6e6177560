/*
 * Loads the release-date list in the background and shows it. onPreExecute opens a progress dialog
 * the user cannot cancel. doInBackground delegates to fetchReleaseDates, which fetches
 * activity.url and appends one ReleaseDateItem per entry to activity.releaseDates. onPostExecute
 * delegates to applyReleaseDates, which attaches the list adapter and dismisses the dialog.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.ReleaseDateItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseDatesLoader extends AsyncTask<Void, Void, Void> {

	final IQDB_ReleaseDates_Activity activity;

	public ReleaseDatesLoader(
			IQDB_ReleaseDates_Activity activity) {
		this.activity = activity;
	}

	/**
	 * <p>
	 * Fetches the release dates and parses them. Runs on a non UI thread.
	 * </p>
	 */
	protected Void fetchReleaseDates(Void... parameters) {

		HttpFetcher fetcher = new HttpFetcher();

		try {
			String jsonString = fetcher.fetch(activity.url, HttpFetcher.GET);

			if (jsonString != null) {

				try {
					JSONArray array = new JSONArray(jsonString);
					// throws on an empty array, which skips the parsing
					array.getJSONObject(0);

					// Entries are appended to the existing list in JSON order, and an entry
					// missing any of its three keys is logged and skipped.
					for (int i = 0; i < array.length(); i++) {

						try {

							JSONObject jsonObject = array.getJSONObject(i);

							activity.currentItem = new ReleaseDateItem(jsonObject.getString("movie_name"),jsonObject.getString("movie_release_date"),jsonObject.getString("movie_url"));

							activity.releaseDates.add(activity.currentItem);

						} catch (JSONException exception) {
							exception.printStackTrace();
						} catch (Exception exception) {
							exception.printStackTrace();
						}

					}

				}

				catch (Exception exception) {
					exception.printStackTrace();
				}

			}

		} catch (Exception exception) {

		}

		return null;
	}

	/**
	 * <p>
	 * Handles the result of the process of downloading the contents and parsing them. Runs on UI thread.
	 * </p>
	 */
	protected void applyReleaseDates(Void result) {

		// super.onPostExecute is called here because this method stands in for onPostExecute.
		super.onPostExecute(result);

		if (activity.releaseDates != null) {

			activity.releaseDatesList
					.setAdapter(activity.releaseDatesAdapter);

		}

		// The dialog is dismissed whatever happened, since every fetch or parse failure is caught
		// in the background step.
		activity.progressDialog.dismiss();

	}

	@Override
	protected Void doInBackground(Void... params) {

		return fetchReleaseDates(params);

	}

	@Override
	protected void onPostExecute(Void result) {

		applyReleaseDates(result);

	}

	@Override
	protected void onPreExecute() {

		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.progressDialog.setMessage("Loading...");
		// Because the dialog cannot be cancelled, the screen stays blocked until parsing finishes.
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

	}

}
