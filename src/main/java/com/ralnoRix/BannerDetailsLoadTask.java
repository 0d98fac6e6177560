/*
 * Loads one banner's details from activity.url off the UI thread and then shows them. onPreExecute
 * opens a cancelable "Loading..." dialog. doInBackground copies five fields of the first JSON
 * array element into the activity. onPostExecute starts the image load with the two progress
 * listeners, fills the title, detail and date views, and dismisses the dialog. The activity's
 * fields are the only channel between the background step and the UI step.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.Html;
import android.view.Window;

import com.bralara.net.HttpFetcher;

import org.json.JSONArray;
import org.json.JSONObject;

public class BannerDetailsLoadTask extends AsyncTask<Void, Void, Void> {
	final Hidden_banner_details activity;

	public BannerDetailsLoadTask(Hidden_banner_details activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		HttpFetcher fetcher = new HttpFetcher();
		String response = fetcher.fetch(activity.url, HttpFetcher.GET);
		
		// A null response skips parsing entirely, so the activity fields keep whatever values they
		// had before.
		if (response != null) {

			JSONArray jsonArray;
			try {
				jsonArray = new JSONArray(response);
				// Only the first element is read; an empty array throws here and the catch leaves
				// every field untouched.
				JSONObject detailObject = jsonArray.getJSONObject(0);

				// Fields are set one at a time, so a missing key throws at that point, keeping the
				// earlier ones set and the later ones unchanged.
				activity.imageUrl = detailObject.getString("xl_image_url"); 
				activity.title = detailObject.getString("title_en"); 
				activity.detailText = detailObject.getString("detail_text"); 
				activity.createdDate = detailObject.getString("created_date"); 
				activity.shareUrl = detailObject.getString("share_url"); 
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		
		// An exception anywhere in this block skips the remaining view updates and is dropped
		// silently, but the dialog below still closes.
		try {
		activity.imageLoader.displayImage(activity.imageUrl,
				activity.imageView, activity.displayOptions, new BannerDetailsImageLoadingListener(
						BannerDetailsLoadTask.this), new BannerDetailsImageProgressListener(
						BannerDetailsLoadTask.this));
		
		activity.titleView.setText(activity.title);
		// detail_text is parsed as HTML, so its markup shows as styled text rather than raw tags.
		activity.detailView.setText(Html.fromHtml(activity.detailText));
		activity.dateView.setText(activity.createdDate);
		}catch(Exception e){}
		
		// Kept outside the try so the dialog is dismissed whether or not the display steps
		// succeed.
		activity.loadingDialog.dismiss();
		
		}
	
	@Override
	protected void onPreExecute() {
		// Create a progress dialog box
        activity.loadingDialog = new ProgressDialog(activity);
        // Requested before show so the dialog appears without a title bar.
        activity.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.loadingDialog.setMessage("Loading...");
        activity.loadingDialog.setCancelable(true);
        activity.loadingDialog.show();
		
	}

}
