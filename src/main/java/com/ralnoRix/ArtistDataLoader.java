/*
 * Loads one artist's profile in the background and fills the IQDB_Banner_Details screen with it.
 * onPreExecute shows a progress dialog the user cannot cancel. doInBackground hands off to
 * loadData, which fetches details.dataUrl and writes the parsed fields and the movie and photo
 * lists straight into details. onPostExecute hands off to applyData on the UI thread, which copies
 * those fields into views, builds the URL lists the pagers read, and dismisses the dialog. The two
 * halves share state only through details, so applyData relies on loadData having filled it first.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.MovieItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtistDataLoader extends AsyncTask {
	/**
	 * Created in onPreExecute and dismissed at the end of applyData, so it is null before the task
	 * starts.
	 */
	public ProgressDialog progressDialog;
	final IQDB_Banner_Details details;

	public ArtistDataLoader(IQDB_Banner_Details bannerDetails) {
		details = bannerDetails;
	}

	/**
	 * Returns null on every path, so results travel only through fields on details. A null
	 * response returns at once and leaves details and its lists unchanged.
	 */
	protected Void loadData(Void[] params) {
		String response = new HttpFetcher().fetch(details.dataUrl, HttpFetcher.GET);
		if (response == null)
			return null;
		try {
			// The response must be an array whose first object holds "lime_light" (only its first
			// entry is read), "most_popular_movies" and "most_popular_photos"; any missing one
			// throws to the outer catch.
			JSONObject root = new JSONArray(response).getJSONObject(0);
			JSONObject limeLight = root.getJSONArray(
					"lime_light").getJSONObject(0);
			JSONArray moviesArray = root
					.getJSONArray("most_popular_movies");
			JSONArray photosArray = root
					.getJSONArray("most_popular_photos");
			// getString throws on a missing key, which jumps to the outer catch and skips every
			// later field and both lists.
			details.artistBio = limeLight.getString("artist_bio");
			details.artistImage = limeLight.getString("artist_image");
			details.artistName = limeLight.getString("artist_name");
			details.birthName = limeLight.getString("birth_name");
			details.career = limeLight.getString("career");
			details.category = limeLight.getString("category");
			details.dateOfBirth = limeLight.getString("date_of_birth");
			// bioSummary gets the same "artist_bio" value as artistBio; applyData shows
			// bioSummary.
			details.bioSummary = limeLight.getString("artist_bio");
			details.debutYear = limeLight.getString("debut_year");
			details.debutMovie = limeLight.getString("debut_movie");
			details.fullBio = limeLight.getString("full_bio");
			details.personalLife = limeLight.getString("personal_life");
			details.placeOfBirth = limeLight.getString("place_of_birth");
			details.rank = limeLight.getString("rank");
			details.trivia = limeLight.getString("trivia");
			details.upcomingMovies = limeLight.getString("upcoming_movies");
			details.userRating = limeLight.getString("user_rating");
			details.votes = limeLight.getString("votes");
			details.shareUrl = limeLight.getString("share_url");

			// After the last movie the loop returns early if there are no photos, otherwise it
			// breaks into the photo loop; for example 3 movies and 0 photos adds 3 movies and
			// returns.
			for (int i = 0;; i++) {
				if (i >= moviesArray.length()) {
					if (photosArray.length() <= 0) {
						return null;
					}
					break;
				}
				// The per-entry try means a malformed entry is logged and skipped while the rest
				// are still added. details.movieItem is overwritten on each pass.
				try {
					JSONObject movieObject = moviesArray
							.getJSONObject(i);
					details.movieItem = new MovieItem(
							movieObject.getString("movie_image"),
							movieObject.getString("movie_url"));
					details.popularMovies.add(details.movieItem);
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			for (int j = 0;; j++) {
				if (j >= photosArray.length())
					return null;
				try {
					JSONObject photoObject = photosArray
							.getJSONObject(j);
					// Photos use the one-argument MovieItem, which holds only the image URL that
					// applyData reads back through getImageUrl.
					details.movieItem = new MovieItem(
							photoObject.getString("image_url"));
					details.popularPhotos.add(details.movieItem);
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Runs on the UI thread. An exception anywhere in the outer try skips the rest of the text
	 * fields, but the pager setup and the dismiss below still run.
	 */
	protected void applyData(Void result) {
		super.onPostExecute(result);
		try {
			details.imageLoader.displayImage(details.artistImage, details.artistImageView,
					details.displayOptions, new ArtistImageLoadListener(this),
					new ArtistImageProgressListener(this));
			details.categoryText.setText(details.category);
			details.userRatingText.setText(details.userRating);
			details.rankText.setText(details.rank);
			// String.valueOf turns a null votes field into the text "null Votes".
			details.votesText.setText(new StringBuilder(String.valueOf(details.votes))
					.append(" Votes").toString());
			details.artistNameText.setText(details.artistName);
			details.dateOfBirthText.setText(details.dateOfBirth);
			try {
				// Only bioSummary gets an explicit null check; for personalLife, career and trivia
				// a null value throws inside their own try and leaves that view unchanged.
				if (details.bioSummary != null) {
					// Each "<br />" becomes two spaces before Html.fromHtml, so "A<br />B" is
					// shown as "A  B" on one line.
					String text = details.bioSummary.replaceAll(
							"<br />", "  ");
					Log.d("After removing line : >> story_at_glance1", text);
					details.bioSummaryText.setText(Html.fromHtml(text));
				} else {
					details.bioSummaryText.setText("No data available");
				}
			} catch (Exception e) {
			}
			details.placeOfBirthText.setText(details.placeOfBirth);
			details.debutMovieText.setText(details.debutMovie);
			details.debutYearText.setText(details.debutYear);
			try {
				String text = details.personalLife.replaceAll("<br />",
						"  ");
				Log.d("After removing line : >> story_at_glance1", text);
				details.personalLifeText.setText(Html.fromHtml(text));
			} catch (Exception e) {
			}
			try {
				String text = details.career.replaceAll("<br />", "  ");
				Log.d("After removing line : >> story_at_glance1", text);
				details.careerText.setText(Html.fromHtml(text));
			} catch (Exception e) {
			}
			try {
				String text = details.trivia.replaceAll("<br />", "  ");
				Log.d("After removing line : >> story_at_glance1", text);
				details.triviaText.setText(Html.fromHtml(text));
			} catch (Exception e) {
			}
			details.upcomingMoviesText.setText(Html.fromHtml(details.upcomingMovies));
		} catch (Exception e) {
		}
		// Copies each movie's image URL into movieImageUrls in order, then sets the adapter once
		// after the loop, so the adapter's count matches the list. The adapter is set even when
		// there are no movies.
		if (details.popularMovies != null) {
			for (int i = 0;; i++) {
				if (i >= details.popularMovies.size()) {
					details.moviesPager.setAdapter(details.moviesAdapter);
					break;
				}
				details.movieImageUrls.add(details.popularMovies.get(i).getMovieImage());
			}
		}
		// An empty photo list hides the photos title and layout instead of setting an adapter.
		if (details.popularPhotos != null) {
			if (details.popularPhotos.size() > 0) {
				for (int i = 0;; i++) {
					if (i >= details.popularPhotos.size()) {
						details.photosPager.setAdapter(details.photosAdapter);
						break;
					}
					details.photoImageUrls.add(details.popularPhotos.get(i).getImageUrl());
				}
			} else {
				details.photosTitle.setVisibility(View.GONE);
				details.photosLayout.setVisibility(View.GONE);
			}
		}
		// progressDialog was created in onPreExecute, so it is dismissed here whether or not the
		// parsing succeeded.
		progressDialog.dismiss();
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
		// details is passed as the Context, so IQDB_Banner_Details must be a Context.
		progressDialog = new ProgressDialog(details);
		// The window feature must be requested before show().
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setMessage("Loading...");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}
