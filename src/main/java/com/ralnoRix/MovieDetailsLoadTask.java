/*
 * Loads one movie's details from the activity's url in the background, then shows them on the
 * evergreen movie details screen. A non-cancelable dialog opens first. The fetch writes the name,
 * poster URL, dates, ratings, story and crew fields onto the activity. The UI step copies them
 * into the views, hides the story section when no story came back, starts the poster load and
 * cancels the dialog. All data passes through the activity's fields.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.bralara.net.HttpFetcher;

import org.json.JSONArray;
import org.json.JSONObject;

public class MovieDetailsLoadTask extends AsyncTask<Void, Void, Void> {

    final   IQDB_Evergreen_Movie_Details activity;
    public MovieDetailsLoadTask(IQDB_Evergreen_Movie_Details activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return fetchMovie(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showMovie(result);
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.progressDialog.setMessage("Loading...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    protected Void fetchMovie(Void[] params) {
        HttpFetcher fetcher = new HttpFetcher();
        String content = fetcher.fetch(activity.url, HttpFetcher.GET);
        if (content != null) {
            try {
                // The response's first object must carry lime_light, overview and review arrays,
                // each with at least one object. If any one is missing, an exception is thrown
                // before any field is set.
                JSONObject root = new JSONArray(content).getJSONObject(0);
                JSONArray limeLightArray = root.getJSONArray("lime_light");
                JSONObject limeObj = limeLightArray.getJSONObject(0);
                JSONArray overview = root.getJSONArray("overview");
                JSONObject overviewObj = overview.getJSONObject(0);
                JSONArray reviewArray=root.getJSONArray("review");
                JSONObject reviewObject=reviewArray.getJSONObject(0);
                activity.movieName = limeObj.getString("movie_name");
                activity.imageUrl = limeObj.getString("image_url");
                activity.releaseDate = limeObj.getString("released_date");
                activity.userRating = limeObj.getString("user_rating");
                activity.vote = limeObj.getString("vote");
                // This has its own try, so a missing story key leaves story unset without stopping
                // the crew fields below. An empty story is also left unset.
                try {
                    if (limeObj.getString("story").length() > 0) {
                        activity.story = "" + limeObj.getString("story");
                    }
                } catch (Exception e) {
                }
                // Fields are assigned in order. If, say, music is missing, cast through
                // cinematography are already set, while producer and director keep their earlier
                // values.
                activity.cast=  overviewObj.getString("cast");
                activity.banner=overviewObj.getString("banner");
                activity.editor=overviewObj.getString("editor");
                activity.cinematography=overviewObj.getString("cinematography");
                activity.music=overviewObj.getString("music");
                activity.producer= overviewObj.getString("producer");
                activity.director=overviewObj.getString("director");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    protected void showMovie(Void v) {
        super.onPostExecute(v);
        try {

            activity.movieNameView.setText(activity.movieName);
            activity.releaseDateView.setText(activity.releaseDate);
            activity.ratingView.setText(activity.userRating);
            activity.editorView.setText(activity.editor);
            activity.castView.setText(activity.cast);
            activity.bannerView.setText(activity.banner);
            activity.cinematographyView.setText(activity.cinematography);
            activity.musicView.setText(activity.music);
            activity.producerView.setText(activity.producer);
            activity.directorView.setText(activity.director);
            try {
                Log.d("story_at_glance", String.valueOf(activity.story));
                // A null story means none was found, and that hides both the story text and its
                // label.
                if (activity.story != null) {
                    // Line breaks become two spaces before HTML rendering, so "Act one<br />Act
                    // two" shows as "Act one  Act two".
                    String txt = activity.story.replaceAll("<br />", "  ");
                    Log.d("After removing line : >> story_at_glance1", txt);
                    activity.storyView.setText(Html.fromHtml(txt));
                } else {
                    activity.storyView.setVisibility(View.GONE);
                    activity.storyLabel.setVisibility(View.GONE);

                }
            } catch (Exception e) {

            }

            activity.imageLoader.displayImage(activity.imageUrl, activity.posterView);

        } catch (Exception e) {

        }

        // Reached even when a view update above throws, since both catches swallow the error, so
        // the dialog from onPreExecute still closes.
        activity.progressDialog.cancel();
    }


}
