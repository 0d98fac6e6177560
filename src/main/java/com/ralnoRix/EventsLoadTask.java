/*
 * Fetches the home feed's events in the background into the events activity's eventList, then
 * fills eventImageUrls from it and attaches the grid adapter. A loading dialog shows meanwhile.
 * Unlike the artist task, this dialog is cancelable, so the back key can close it while the fetch
 * keeps running. All data moves through the activity's fields, and the task's result is always
 * null.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.TrioStringBox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsLoadTask extends AsyncTask<Void, Void, Void> {
    final Events_Activity activity;

    public EventsLoadTask(Events_Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return fetchEvents(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showEvents(result);
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.show();
    }

    protected Void fetchEvents(Void[] params) {
        // The fixed home endpoint is stored on the activity before fetching.
        activity.eventsUrl = "http://www.ralnorix.com/bralara_api5/home.php";
        HttpFetcher fetcher = new HttpFetcher();
        String content = fetcher.fetch(activity.eventsUrl, HttpFetcher.GET);
        if (content != null) {
            try {
                // Expects a JSON array whose first object holds an events array. A missing key or
                // bad JSON throws into the outer catch and leaves eventList as it was.
                JSONObject root = new JSONArray(content).getJSONObject(0);
                JSONArray array = root.getJSONArray("events");
                for (int i = 0; i < array.length(); i++) {
                    // Each event has its own try, so one malformed entry is skipped while the
                    // others are still added.
                    try {
                        JSONObject object = array.getJSONObject(i);
                        activity.eventItem = new TrioStringBox( object.getString("event_name"), object.getString("event_image"), object.getString("detailed_description"));
                        activity.eventList.add(activity.eventItem);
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

    protected void showEvents(Void v) {
        super.onPostExecute(v);
        // Each box's getSlot2 value is appended to eventImageUrls in eventList order before the
        // grid gets its adapter.
        if (activity.eventList != null) {
            for (int i = 0; i < activity.eventList.size(); i++) {
                activity.eventImageUrls.add(activity.eventList.get(i).getSlot2());
            }
          activity.eventsGrid.setAdapter(activity.gridAdapter);
        }
        activity.progressDialog.dismiss();

    }

}
