/*
 * Loads the gallery detail images in AsyncTask's three steps. A cancelable "Loading..." dialog
 * opens on the UI thread. A background GET of activity.url then turns each JSON array element's
 * image_url into a ThirteenStringBox in detailItems. Back on the UI thread, each item's getSlot1
 * is copied into detailImages, the grid gets its adapter and the dialog closes.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.ThirteenStringBox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryDetailsLoadTask extends AsyncTask<Void, Void, Void> {

	final GalleryDetails_Activity activity;
	public GalleryDetailsLoadTask(GalleryDetails_Activity galleryDetails_Activity) {
		this.activity=galleryDetails_Activity;

	}



	@Override
	protected void onPreExecute() {

		activity.progressDialog=new ProgressDialog(activity);	
		activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.progressDialog.setMessage("Loading...");
		// The user can dismiss this dialog with back, but the task keeps running and onPostExecute
		// still calls dismiss.
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();

	}

	@Override
	protected Void doInBackground(Void... urls)
	{
		HttpFetcher httpFetch=new HttpFetcher();
		String response = httpFetch.fetch(activity.url.trim(), HttpFetcher.GET);

		if (response != null) {
			try {

				JSONArray jsonArray = new JSONArray(response);

				for (int i = 0; i < jsonArray.length(); i++)
				{
					// Each element has its own try, so a bad element is skipped and the elements
					// after it still load.
					try {
						// Pulling items from the array

						JSONObject oneObject = jsonArray.getJSONObject(i);

						activity.galleryItem=new ThirteenStringBox(oneObject.getString("image_url"));


						activity.detailItems.add(activity.galleryItem);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}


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

		if (activity.detailItems != null) {

			for (int i=0;i<activity.detailItems.size();i++){
				activity.detailImages.add(activity.detailItems.get(i).getSlot1());
				// Overwritten on each pass, so with three items imageTitle ends as the third
				// item's getSlot2; with no items it keeps its old value.
				activity.imageTitle=activity.detailItems.get(i).getSlot2();
			}


			activity.gridView.setAdapter(activity.detailAdapter);

		}

		activity.progressDialog.dismiss();

	}

}
