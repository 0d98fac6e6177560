/*
 * Loads the IQDB home data in the background and builds two paged sections on IQDB_Activity.
 * loadData fetches the API, stores five single strings and fills the profiles and everGreens lists
 * on the activity. applyData, on the UI thread, turns each list into image URLs, then binds its
 * pager, indicator and a touch listener, and dismisses the progress dialog that onPreExecute
 * created.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;
import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.QuadStringBox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IqdbDataLoader extends AsyncTask {
	/**
	 * Fields on this activity are written in the background and read in applyData.
	 */
	final IQDB_Activity activity;

	public IqdbDataLoader(IQDB_Activity iqdbActivity) {
		activity = iqdbActivity;
	}

	/**
	 * Always returns null; results are left on the activity. A null response returns before any
	 * field is set.
	 */
	protected Void loadData(Void[] params) {
		// apiUrl is overwritten with a fixed endpoint before each fetch.
		activity.apiUrl = "http://www.movies.example/api/db.php";
		HttpFetcher fetcher = new HttpFetcher();		
		String response = fetcher.fetch(activity.apiUrl, HttpFetcher.GET);	
		if (response == null)
			return null;
		try {
			JSONObject root = new JSONArray(response).getJSONObject(0);
			JSONArray profilesArray = root
					.getJSONArray("profiles");
			JSONArray everGreensArray = root
					.getJSONArray("ever_greens");
			JSONArray sensationalStarArray = root
					.getJSONArray("sensational_star");
			// Only the first element of each of these five arrays is kept, as a string. A missing
			// key throws to the outer catch before either list is filled.
			activity.sensationalStar = sensationalStarArray.getString(0);
			JSONArray epicMoviesArray = root
					.getJSONArray("epic_movies");
			activity.epicMovies = epicMoviesArray.getString(0);
			JSONArray ctrlZArray = root.getJSONArray("ctrl_z");
			activity.ctrlZ = ctrlZArray.getString(0);
			JSONArray boxOfficeArray = root
					.getJSONArray("topmovies_at_boxoffice");
			activity.topMoviesAtBoxOffice = boxOfficeArray.getString(0);
			JSONArray releaseDatesArray = root
					.getJSONArray("release_dates");
			activity.releaseDates = releaseDatesArray.getString(0);

			// everGreens is parsed only once the profiles index passes the end, and the inner loop
			// returns from the method. For example 2 profiles and 3 evergreens adds profiles at
			// i=0 and i=1, then at i=2 adds evergreens at k=0 to 2 and returns at k=3.
			for (int i = 0;; i++) {
				if (i >= profilesArray.length()) {
					for (int k = 0;; k++) {
						if (k >= everGreensArray.length())
							return null;
						try {
							JSONObject everGreenObject = everGreensArray
									.getJSONObject(k);
							// Slot order is artist_id, image_url, name, artist_url; getSlot2 gives
							// the image URL used below and getSlot4 gives the URL that
							// ListItemClickListener opens.
							activity.listItem = new QuadStringBox(
									everGreenObject.getString("artist_id"),
									everGreenObject.getString("image_url"),
									everGreenObject.getString("name"),
									everGreenObject.getString("artist_url"));
							activity.everGreens.add(activity.listItem);
						} catch (JSONException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				// A bad profile entry is logged and skipped without stopping the loop.
				try {
					JSONObject profileObject = profilesArray
							.getJSONObject(i);
					activity.listItem = new QuadStringBox(
							profileObject.getString("artist_id"),
							profileObject.getString("image_url"),
							profileObject.getString("name"),
							profileObject.getString("artist_url"));
					activity.profiles.add(activity.listItem);
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {		
			e.printStackTrace();
			return null;
		}
	}

	protected void applyData(Void result) {
		super.onPostExecute(result);
		// Builds profileImageUrls first, then binds the pager, indicator and touch listener once,
		// after the loop.
		if (activity.profiles != null) {
			for (int i = 0;; i++) {
				if (i >= activity.profiles.size()) {
					activity.profilesPager.setAdapter(activity.profilesAdapter);
					activity.profilesIndicator.setViewPager(activity.profilesPager);
					activity.profilesPager.setOnTouchListener(new IqdbLatestPagerTouchListener(
							this));
					break;
				}
				activity.profileImageUrls.add(activity.profiles.get(i).getSlot2());
			}
		}
		
		// Same setup for the evergreens section, using the everGreens pager and indicator.
		if (activity.everGreens != null) {
			for (int i = 0;; i++) {
				if (i >= activity.everGreens.size()) {
					activity.everGreensPager.setAdapter(activity.everGreensAdapter);
					activity.everGreensIndicator.setViewPager(activity.everGreensPager);
					activity.everGreensPager.setOnTouchListener(new IqdbTopPagerTouchListener(
							this));
					break;
				}
				activity.everGreenImageUrls.add(activity.everGreens.get(i).getSlot2());
			}
		}
		activity.progressDialog.dismiss();
	}

	@Override
	protected Object doInBackground(Object[] params) {		
		return loadData((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		applyData((Void) result);
	}

	@Override
	protected void onPreExecute() {
		// The dialog is kept on the activity so applyData can dismiss it.
		activity.progressDialog = new ProgressDialog(activity);
		// The window feature has to be requested before show().
		activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.progressDialog.setMessage("Loading...");
		// Cancelable here, but no cancel listener is set, so cancelling the dialog does not stop
		// the task.
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();
	}
}
