/*
 * Loads the actress image list in AsyncTask's three steps. A "Loading..." dialog that the user
 * cannot cancel opens on the UI thread. A background GET of activity.url then turns each JSON
 * array element's image_url into a ThirteenStringBox in actressItems. Back on the UI thread, each
 * item's getSlot1 is copied into actressImages, the grid gets its adapter and the dialog closes.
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

public class ActressLoadTask extends AsyncTask<Void, Void, Void> {

	final Gallery_Actress_Activity activity;
	public ActressLoadTask(Gallery_Actress_Activity gallery_Actress_Activity) {
		this.activity=gallery_Actress_Activity;

	}



	@Override
	protected void onPreExecute() {

		activity.progressDialog=new ProgressDialog(activity);	
		activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

	}

	@Override
	protected Void doInBackground(Void... urls)
	{
		HttpFetcher httpFetch=new HttpFetcher();
		String response = httpFetch.fetch(activity.url.trim(), HttpFetcher.GET);

		// A null response skips parsing and leaves the lists as they were, but onPostExecute still
		// runs and closes the dialog.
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

						activity.actressItem=new ThirteenStringBox(oneObject.getString("image_url"));


						activity.actressItems.add(activity.actressItem);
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

		if (activity.actressItems != null) {

			for (int i=0;i<activity.actressItems.size();i++){
				activity.actressImages.add(activity.actressItems.get(i).getSlot1());
			}


			// Attached only after actressImages is filled, because the adapter's count reads that
			// list.
			activity.gridView.setAdapter(activity.actressAdapter);

		}

		activity.progressDialog.dismiss();

	}

}
