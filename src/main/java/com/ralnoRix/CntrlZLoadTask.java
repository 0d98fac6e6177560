/*
 * Loads one detail record for IQDB_CntrlZ_Activity. A non-cancelable progress dialog opens first.
 * fetchDetails then reads activity.url in the background and copies six string fields from the
 * first element of the returned JSON array onto the activity. On the UI thread, showDetails
 * renders those fields, starts the image load with the two CntrlZ listeners and closes the dialog.
 * doInBackground and onPostExecute only delegate to these two methods.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.Html;
import android.view.Window;

import com.bralara.net.HttpFetcher;

import org.json.JSONArray;
import org.json.JSONObject;

public class CntrlZLoadTask extends AsyncTask<Void, Void, Void> {

 final   IQDB_CntrlZ_Activity activity;

    public CntrlZLoadTask(IQDB_CntrlZ_Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return fetchDetails(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showDetails(result);
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.progressDialog.setMessage("Loading...");
        // Not cancelable, so the dialog stays up until showDetails dismisses it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    protected Void fetchDetails(Void[] params) {
        HttpFetcher fetcher = new HttpFetcher();
        try {
            // A failure in either the fetch or the parse leaves the activity fields unchanged and
            // still returns normally, so showDetails runs next.
            String content = fetcher.fetch(activity.url, HttpFetcher.GET);
            if (content != null) {
                try {
                    JSONObject root = new JSONArray(content).getJSONObject(0);
                    activity.imageUrl = root.getString("xl_image_url");
                    activity.title = root.getString("title_en");
                    activity.description = root.getString("full_description");
                    activity.createdBy = root.getString("created_by");
                    activity.createdOn = root.getString("created_on");
                    activity.shareUrl = root.getString("share_url");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    protected void showDetails(Void v) {
        super.onPostExecute(v);
        // Title and description are parsed as HTML. If any step here throws, the later steps are
        // skipped, but the dialog below is still dismissed.
        try {
            activity.titleView.setText(Html.fromHtml(activity.title));
            activity.descriptionView.setText(Html.fromHtml(activity.description));
            activity.createdByView.setText("Created by " + activity.createdBy + " on");
            activity.dateView.setText(activity.createdOn);
            activity.imageLoader.displayImage(activity.imageUrl, activity.imageView, activity.displayOptions, new CntrlZImageLoadListener(this), new CntrlZImageProgressListener(this));
        } catch (Exception e) {

        }
        activity.progressDialog.dismiss();
    }

}
