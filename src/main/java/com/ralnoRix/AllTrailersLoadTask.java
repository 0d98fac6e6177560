/*
 * Loads the trailer list in three steps. A cancelable progress dialog opens on the UI thread. A
 * background fetch parses the trailers array of the first JSON element into TripleStringBox(name,
 * image URL, video URL) entries on activity.items. A UI-thread pass then copies each image URL
 * into thumbnails, attaches the grid adapter and dismisses the dialog.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.TripleStringBox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the trailers of the home feed, as EventsLoadTask reads its events, and fills the grid.
 */
public class AllTrailersLoadTask extends AsyncTask<Void, Void, Void> {
    final Trailer_Activity activity;

    public AllTrailersLoadTask(Trailer_Activity activity) {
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
        activity.feedUrl = "http://www.ralnorix.com/bralara_api5/home.php";
        HttpFetcher fetcher = new HttpFetcher();
        String content = fetcher.fetch(activity.feedUrl, HttpFetcher.GET);
        if (content != null) {
            try {
                JSONObject root = new JSONArray(content).getJSONObject(0);
                JSONArray array = root.getJSONArray("trailers");
                // Each entry has its own try, so a trailer missing a key is skipped and the loop
                // goes on. The outer catch covers bad JSON or a missing trailers array and leaves
                // items as it was.
                for (int i = 0; i < array.length(); i++) {
                    try {
                        JSONObject object = array.getJSONObject(i);
                        activity.currentTrailer = new TripleStringBox(object.getString("video_name"), object.getString("image_url"), object.getString("video_url"));
                        activity.items.add(activity.currentTrailer);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // thumbnails gains one image URL per item, in the same order, so index i in both lists
        // names the same trailer.
        for (int i = 0; i < activity.items.size(); i++) {
            activity.thumbnails.add(activity.items.get(i).getSlot2());
        }
        activity.trailerGrid.setAdapter(activity.gridAdapter);
        activity.progressDialog.dismiss();
    }
}
