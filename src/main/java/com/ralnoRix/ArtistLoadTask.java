/*
 * Loads one artist's details off the UI thread and then fills the detail activity's views with
 * them. A blocking loading dialog opens first. The background step parses the JSON at the
 * activity's url into the activity's fields and its bannerItems list. The UI step then reads those
 * same fields, starts the artist image load, builds bannerImages for the pager and closes the
 * dialog. The task passes no result value, so all data moves through the activity's fields.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.Html;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.BannerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtistLoadTask extends AsyncTask<Void, Void, Void> {

    final IQDB_Evergreen_Details activity;

    public ArtistLoadTask(IQDB_Evergreen_Details activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return fetchArtist(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showArtist(result);
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    /**
     * Always returns null, so success shows only as filled activity fields. A null response leaves
     * every field untouched.
     */
    protected Void fetchArtist(Void[] params) {
        HttpFetcher fetcher = new HttpFetcher();
        String content = fetcher.fetch(activity.url, HttpFetcher.GET);
        if (content != null) {
            try {
                // The response is a JSON array whose first object holds the lime_light,
                // most_popular_movies and most_popular_photos arrays. If any of them is missing, a
                // JSONException goes to the outer catch before a single artist field is set.
                JSONObject root = new JSONArray(content).getJSONObject(0);
                JSONArray limeLight = root.getJSONArray("lime_light");
                JSONObject limeObj = limeLight.getJSONObject(0);
                JSONArray moviesArray=root.getJSONArray("most_popular_movies");
                JSONArray photosArray=root.getJSONArray("most_popular_photos");
                activity.imageUrl = limeObj.getString("artist_image");
                activity.artistName = limeObj.getString("artist_name");
                activity.birthName = limeObj.getString("birth_name");
                activity.birthPlace = limeObj.getString("place_of_birth");
                activity.occupation = limeObj.getString("occupation");
                activity.dateOfBirth = limeObj.getString("date_of_birth");
                activity.fullBio = limeObj.getString("full_bio");
                activity.shareUrl = limeObj.getString("share_url");
                for (int i = 0; i < moviesArray.length(); i++) {
                    // Each movie has its own try, so one malformed entry is skipped while the rest
                    // are still added. currentBanner ends up holding the last entry added.
                    try {
                        JSONObject object = moviesArray.getJSONObject(i);

                        activity.currentBanner = new BannerItem(  object.getString("movie_image"),  object.getString("movie_url"));
                        activity.bannerItems.add(activity.currentBanner);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

    }

    protected void showArtist(Void v) {
        super.onPostExecute(v);
        // Any exception here is swallowed, so a failure part-way leaves the later text views and
        // the image load undone, but the banner and dialog steps below still run.
        try {
            activity.birthNameView.setText(activity.birthName);
            activity.dateOfBirthView.setText(activity.dateOfBirth);
            activity.birthPlaceView.setText(activity.birthPlace);
            activity.occupationView.setText(activity.occupation);
            activity.bioText.setText(Html.fromHtml( activity.fullBio));
            activity.artistNameView.setText(activity.artistName);

            activity.imageLoader.displayImage(activity.imageUrl, activity.artistImageView,  activity.displayOptions, new ArtistImageListener(this), new ArtistProgressListener(this));

        } catch (Exception e) {

        }

        // bannerImages is appended to, not cleared, and takes each item's image URL in list order
        // before the pager gets its adapter.
        if(activity.bannerItems!=null){
            for (int i=0;i<activity.bannerItems.size();i++){
                activity.bannerImages.add(activity.bannerItems.get(i).getImageUrl());
            }

            activity.bannerPager.setAdapter(activity.bannerAdapter);
        }


        // Also reached after a failed fetch, so the non-cancelable dialog opened in onPreExecute
        // is closed.
        activity.progressDialog.dismiss();
    }

}
