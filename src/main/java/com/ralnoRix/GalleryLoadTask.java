package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.TercetStringBox;
import com.ralnoRix.model.ThirteenStringBox;
import com.ralnoRix.model.TrebleStringBox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads all five gallery sections in one background call and binds each pager afterwards. Every
 * result goes into lists held by the activity.
 */
public class GalleryLoadTask extends AsyncTask<Void, Void, Void> {

	final GalleryActivity activity;
	public GalleryLoadTask(GalleryActivity galleryActivity) {
		this.activity=galleryActivity;
	}


	@Override
	protected void onPreExecute() {

		// Runs on the UI thread before the fetch. The dialog cannot be cancelled, so it stays up
		// until onPostExecute dismisses it.
		activity.progressDialog=new ProgressDialog(activity);	
		// The title feature has to be requested before show() puts the dialog on screen.
		activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

	}

	@Override
	protected Void doInBackground(Void... urls)
	{
		activity.title="http://www.cinema.example/api5/gallery.php";

		HttpFetcher httpFetch=new HttpFetcher();
		// A null response skips all parsing and leaves every list as it was.
		String response = httpFetch.fetch(activity.title, HttpFetcher.GET);

		if (response != null) {
			try {

				// Only the first element of the top-level array is read, and it must hold all five
				// section arrays. If any key is missing, the outer catch drops every section.
				JSONArray jObject1 = new JSONArray(response);
				JSONObject jsonObject=jObject1.getJSONObject(0);
				JSONArray jArray1 = jsonObject.getJSONArray("banner");
				JSONArray jArray2=jsonObject.getJSONArray("actresses");
				JSONArray jArray3=jsonObject.getJSONArray("actors");
				JSONArray jArray4=jsonObject.getJSONArray("wallpapers");
				JSONArray jArray5=jsonObject.getJSONArray("movie_stills");


				for (int i = 0; i < jArray1.length(); i++)
				{
					// Each item has its own try, so an item missing a key is skipped and the rest
					// of the array still loads.
					try {
						// Pulling items from the array

						JSONObject oneObject1 = jArray1.getJSONObject(i);

						// Banners fill five strings, actresses three and actors four, and all of
						// them share the same box type.
						activity.actorItems=new ThirteenStringBox(oneObject1.getString("id"),oneObject1.getString("title"),oneObject1.getString("banner_image"),oneObject1.getString("banner_url"),oneObject1.getString("image_url"));

						activity.bannerImages.add(activity.actorItems);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}

				for (int i = 0; i < jArray2.length(); i++)
				{
					try {
						// Pulling items from the array

						JSONObject oneObject2 = jArray2.getJSONObject(i);

						activity.actorItems=new ThirteenStringBox(oneObject2.getString("name"),oneObject2.getString("gallery_url"),oneObject2.getString("image_url"));


						activity.actorImages.add(activity.actorItems);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}

				for (int i = 0; i < jArray3.length(); i++)
				{
					try {
						// Pulling items from the array

						JSONObject oneObject3 = jArray3.getJSONObject(i);

						activity.actorItems=new ThirteenStringBox(oneObject3.getString("name"),oneObject3.getString("gallery_url"),oneObject3.getString("image_url"),oneObject3.getString("folder_name"));


						activity.actressImages.add(activity.actorItems);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}

				for (int i = 0; i < jArray4.length(); i++)
				{
					try {
						// Pulling items from the array

						JSONObject oneObject4 = jArray4.getJSONObject(i);

						activity.actressItems=new TercetStringBox(oneObject4.getString("movie_name"),oneObject4.getString("movie_still_image"),oneObject4.getString("gallery_url"));


						activity.wallpaperImages.add(activity.actressItems);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}


				for (int i = 0; i < jArray5.length(); i++)
				{
					try {
						// Pulling items from the array

						JSONObject oneObject5 = jArray5.getJSONObject(i);

						activity.wallpaperItems=new TrebleStringBox(oneObject5.getString("movie_name"),oneObject5.getString("movie_still_image"),oneObject5.getString("gallery_url"));


						activity.movieStillImages.add(activity.wallpaperItems);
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

	/**
	 * Runs on the UI thread, so copying the lists and binding the pagers happen here rather than
	 * in the background.
	 */
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		if (activity.bannerImages != null) {
			for (int i=0;i<activity.bannerImages.size();i++){
				// Collects slot 13 of each banner box into bannerNames, keeping the order of
				// bannerImages.
				activity.bannerNames.add(activity.bannerImages.get(i).getSlot13());
			}

			activity.bannerPager.setAdapter(activity.actressAdapter);
			activity.bannerIndicator.setViewPager(activity.bannerPager);


			activity.bannerPager.setOnTouchListener(new GalleryTouchListener(this));

		}

		if (activity.actressImages != null) {
			activity.actressPager.setAdapter(activity.recommendAdapter);
		}
		if (activity.actorImages != null) {

			activity.actorPager.setAdapter(activity.bannerAdapter);
		}
		if (activity.wallpaperImages != null) {
			for (int i=0;i<activity.wallpaperImages.size();i++){
				activity.wallpaperNames.add(activity.wallpaperImages.get(i).getSlot2());
			}

			activity.wallpaperPager.setAdapter(activity.actorAdapter);
		}
		if (activity.movieStillImages != null) {
			for (int i=0;i<activity.movieStillImages.size();i++){
				activity.movieStillNames.add(activity.movieStillImages.get(i).getSlot2());
			}

			activity.movieStillsPager.setAdapter(activity.wallpaperAdapter);
		}

		// Reached on every path, including a failed fetch, because doInBackground swallows its
		// exceptions.
		activity.progressDialog.dismiss();

	}

}
