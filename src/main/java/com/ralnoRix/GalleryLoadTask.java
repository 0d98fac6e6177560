/*
 * Fills every section of the gallery screen from one feed. On a background thread it GETs a fixed
 * URL, takes the first object of the top-level JSON array and reads five arrays from it: banner,
 * actresses, actors, wallpapers and movie_stills. Each element becomes a box object added to the
 * matching activity list. Back on the UI thread it derives bannerNames, wallpaperNames and
 * movieStillNames, attaches an adapter to each of the five pagers, links the banner indicator and
 * closes the dialog it opened at the start.
 */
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

public class GalleryLoadTask extends AsyncTask<Void, Void, Void> {

	final GalleryActivity activity;
	public GalleryLoadTask(GalleryActivity galleryActivity) {
		this.activity=galleryActivity;
	}


	@Override
	protected void onPreExecute() {

		// The user cannot dismiss this dialog, so it stays until onPostExecute closes it.
		activity.progressDialog=new ProgressDialog(activity);	
		activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

	}

	@Override
	protected Void doInBackground(Void... urls)
	{
		activity.feedUrl="http://www.cinema.example/api5/gallery.php";

		HttpFetcher httpFetch=new HttpFetcher();
		String response = httpFetch.fetch(activity.feedUrl, HttpFetcher.GET);

		// A null response skips parsing; the lists stay as they were and onPostExecute still
		// attaches adapters and closes the dialog.
		if (response != null) {
			try {

				JSONArray root = new JSONArray(response);
				// Only index 0 of the root array is used; an empty root array throws here, the
				// outer catch takes it and no section gets items.
				JSONObject jsonObject=root.getJSONObject(0);
				JSONArray banners = jsonObject.getJSONArray("banner");
				JSONArray actresses=jsonObject.getJSONArray("actresses");
				JSONArray actors=jsonObject.getJSONArray("actors");
				JSONArray wallpapers=jsonObject.getJSONArray("wallpapers");
				// All five arrays are read before any loop, so one missing key aborts the whole
				// parse and no section gets new items.
				JSONArray movieStills=jsonObject.getJSONArray("movie_stills");


				for (int i = 0; i < banners.length(); i++)
				{
					// Each element has its own try, so a banner missing any of its five keys is
					// skipped and later banners still load.
					try {
						// Pulling items from the array

						JSONObject item = banners.getJSONObject(i);

						// galleryItem is one shared activity field overwritten by each element;
						// the lists keep the boxes themselves.
						activity.galleryItem=new ThirteenStringBox(item.getString("id"),item.getString("title"),item.getString("banner_image"),item.getString("banner_url"),item.getString("image_url"));

						activity.bannerImages.add(activity.galleryItem);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}

				for (int i = 0; i < actresses.length(); i++)
				{
					try {
						// Pulling items from the array

						JSONObject item = actresses.getJSONObject(i);

						activity.galleryItem=new ThirteenStringBox(item.getString("name"),item.getString("gallery_url"),item.getString("image_url"));


						activity.actressImages.add(activity.galleryItem);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}

				for (int i = 0; i < actors.length(); i++)
				{
					try {
						// Pulling items from the array

						JSONObject item = actors.getJSONObject(i);

						// Actors need a fourth key, folder_name, so an actor lacking it is skipped
						// even when the other three are present.
						activity.galleryItem=new ThirteenStringBox(item.getString("name"),item.getString("gallery_url"),item.getString("image_url"),item.getString("folder_name"));


						activity.actorImages.add(activity.galleryItem);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}

				for (int i = 0; i < wallpapers.length(); i++)
				{
					try {
						// Pulling items from the array

						JSONObject item = wallpapers.getJSONObject(i);

						// Wallpapers build a TercetStringBox and movie stills build a
						// TrebleStringBox, each from the same three keys.
						activity.wallpaperItem=new TercetStringBox(item.getString("movie_name"),item.getString("movie_still_image"),item.getString("gallery_url"));


						activity.wallpaperImages.add(activity.wallpaperItem);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}


				for (int i = 0; i < movieStills.length(); i++)
				{
					try {
						// Pulling items from the array

						JSONObject item = movieStills.getJSONObject(i);

						activity.movieStillItem=new TrebleStringBox(item.getString("movie_name"),item.getString("movie_still_image"),item.getString("gallery_url"));


						activity.movieStillImages.add(activity.movieStillItem);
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
	 * Runs on the UI thread after doInBackground returns, so the lists filled there are read here
	 * without overlap.
	 */
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		if (activity.bannerImages != null) {
			for (int i=0;i<activity.bannerImages.size();i++){
				// bannerNames gets getSlot13 of each banner box in order, so index i in both lists
				// refers to the same banner.
				activity.bannerNames.add(activity.bannerImages.get(i).getSlot13());
			}

			activity.bannerPager.setAdapter(activity.bannerAdapter);
			activity.bannerIndicator.setViewPager(activity.bannerPager);


			// The listener makes the pager's parent leave banner swipes to the pager.
			activity.bannerPager.setOnTouchListener(new GalleryTouchListener(this));

		}

		if (activity.actorImages != null) {
			activity.actressPager.setAdapter(activity.actressAdapter);
		}
		if (activity.actressImages != null) {

			activity.actorPager.setAdapter(activity.actorAdapter);
		}
		if (activity.wallpaperImages != null) {
			for (int i=0;i<activity.wallpaperImages.size();i++){
				// With 4 wallpapers, wallpaperNames gains 4 getSlot2 entries in the same order as
				// wallpaperImages.
				activity.wallpaperNames.add(activity.wallpaperImages.get(i).getSlot2());
			}

			activity.wallpaperPager.setAdapter(activity.wallpaperAdapter);
		}
		if (activity.movieStillImages != null) {
			for (int i=0;i<activity.movieStillImages.size();i++){
				activity.movieStillNames.add(activity.movieStillImages.get(i).getSlot2());
			}

			activity.movieStillsPager.setAdapter(activity.movieStillsAdapter);
		}

		// Closed whatever doInBackground found, including a null response or a failed parse,
		// because that method catches its own exceptions.
		activity.progressDialog.dismiss();

	}

}
