/*
 * Loads one movie's details in the background, copies them into fields of the details activity,
 * then fills its views on the UI thread. onPreExecute shows a cancelable progress dialog.
 * doInBackground fetches details.movieUrl and parses a JSON array whose first object holds the
 * lime_light, overview, review, photo, wallpaper, events and video sections. onPostExecute writes
 * the text views, starts the poster download, builds the URL list for each gallery section and
 * either attaches that section's adapter or hides it, then cancels the dialog. All state is shared
 * through the activity, so its views, item lists and adapters must exist before this task runs.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.EventItem;
import com.ralnoRix.model.PhotoItem;
import com.ralnoRix.model.VideoItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MovieDetailsLoader extends AsyncTask<Void, Void, Void> {

	final IQDB_Inner_Movie_Details details;

	public MovieDetailsLoader(
			IQDB_Inner_Movie_Details iqdb_Inner_Movie_Details) {
		this.details = iqdb_Inner_Movie_Details;
	}

	@Override
	protected void onPreExecute() {

		// The dialog is stored on the activity so onPostExecute can cancel it. Making it
		// cancelable lets the user dismiss it, but the task keeps running.
		details.progressDialog = new ProgressDialog(details);
		details.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		details.progressDialog.setMessage("Loading...");
		details.progressDialog.setCancelable(true);
		details.progressDialog.show();

	}

	@Override
	protected Void doInBackground(Void... params) {

		HttpFetcher fetcher = new HttpFetcher();
		// A null result skips all parsing, so every field keeps its prior value. onPostExecute
		// still runs and hides the sections whose lists are empty.
		String jsonString = fetcher.fetch(details.movieUrl, HttpFetcher.GET);

		if (jsonString != null) {
			try {
				JSONArray array = new JSONArray(jsonString);
				JSONObject object = array.getJSONObject(0);

				// All seven sections are looked up before any field is assigned, so a missing key
				// in any of them jumps to the outer catch and no details field is set.
				JSONArray limeLightArray = object.getJSONArray("lime_light");
				JSONObject limeLight = limeLightArray.getJSONObject(0);

				JSONArray overviewArray = object.getJSONArray("overview");
				JSONObject overview = overviewArray.getJSONObject(0);

				JSONArray reviewArray = object.getJSONArray("review");
				JSONObject review = reviewArray.getJSONObject(0);

				JSONArray photoJsonArray = object.getJSONArray("photo");

				JSONArray wallpaperJsonArray = object
						.getJSONArray("wallpaper");

				JSONArray eventJsonArray = object.getJSONArray("events");

				JSONArray videoJsonArray = object.getJSONArray("video");

				// A missing key from here on stops the try at that point. Fields assigned before
				// it stay set, while later fields and all item lists stay unfilled.
				details.movieName = limeLight.getString("movie_name");
				details.imageUrl = limeLight.getString("image_url");
				details.releasedDate = limeLight.getString("released_date");
				details.userRating = limeLight.getString("user_rating");
				details.vote = limeLight.getString("vote");
				details.shareUrl = limeLight.getString("share_url");
				details.storyHtml = limeLight.getString("story");

				// glanceStory is set only for a non-empty story, so it stays null when the story
				// is empty, and onPostExecute then hides the glance header and text.
				try {
					if (limeLight.getString("story").length() > 0) {

						details.glanceStory = ""
								+ limeLight.getString("story");

					}
				} catch (Exception exception) {
				}

				details.cast = overview.getString("cast");
				details.banner = overview.getString("banner");
				details.editor = overview.getString("editor");
				details.cinematography = overview.getString("cinematography");
				details.music = overview.getString("music");
				details.producer = overview.getString("producer");
				details.director = overview.getString("director");

				details.tagLine = review.getString("tag_line");
				details.reviewUserRating = review.getString("user_rating");
				details.plot = review.getString("plot");
				details.performance = review.getString("performance");
				details.direction = review.getString("direction");
				details.reviewMusic = review.getString("music");
				details.otherReview = review.getString("other");
				details.verdict = review.getString("verdict");

				if (photoJsonArray.length() > 0) {

					for (int i = 0; i < photoJsonArray.length(); i++) {

						// Each entry has its own try, so one malformed entry is logged and skipped
						// while the rest still load. The same holds for the wallpaper, video and
						// event loops.
						try {

							JSONObject jsonObject = photoJsonArray
									.getJSONObject(i);

							details.currentPhoto = new PhotoItem(
									jsonObject.getString("image_url"));

							details.photoItems.add(details.currentPhoto);

						} catch (JSONException exception) {
							exception.printStackTrace();
						} catch (Exception exception) {
							exception.printStackTrace();
						}

					}

				}

				if (wallpaperJsonArray.length() > 0) {

					for (int i = 0; i < wallpaperJsonArray.length(); i++) {

						try {

							JSONObject jsonObject = wallpaperJsonArray
									.getJSONObject(i);
							// Wallpapers are built as one-argument VideoItem objects from
							// image_url, and onPostExecute reads them back through
							// getWallpaperUrl.
							details.currentVideo = new VideoItem(
									jsonObject.getString("image_url"));

							details.wallpaperItems.add(details.currentVideo);

						} catch (JSONException exception) {
							exception.printStackTrace();
						} catch (Exception exception) {
							exception.printStackTrace();
						}

					}

				}



				if (videoJsonArray.length() > 0) {

					for (int i = 0; i < videoJsonArray.length(); i++) {

						try {

							JSONObject jsonObject = videoJsonArray
									.getJSONObject(i);
							// Video entries need video_name, video_url and image_url, and a
							// missing one drops only that entry.
							details.currentVideo = new VideoItem(
									jsonObject.getString("video_name"),
									jsonObject.getString("video_url"),
									jsonObject.getString("image_url"));

							details.videoItems.add(details.currentVideo);

						} catch (JSONException exception) {
							exception.printStackTrace();
						} catch (Exception exception) {
							exception.printStackTrace();
						}

					}

				}

				if (eventJsonArray.length() > 0) {

					for (int i = 0; i < eventJsonArray.length(); i++) {

						try {

							JSONObject jsonObject = eventJsonArray
									.getJSONObject(i);
							// EventItem takes image_url, then detailed_description, then
							// event_name, in that order.
							details.currentEvent = new EventItem(
									jsonObject.getString("image_url"),
									jsonObject
											.getString("detailed_description"),
									jsonObject.getString("event_name"));

							details.eventItems.add(details.currentEvent);

						} catch (JSONException exception) {
							exception.printStackTrace();
						} catch (Exception exception) {
							exception.printStackTrace();
						}

					}

				}

			}

			catch (Exception exception) {
				exception.printStackTrace();
			}
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Any exception in the glance block is swallowed, so the following blocks still run.
		try {
			if (details.glanceStory != null) {
				// Each <br /> becomes two spaces before Html.fromHtml, so the glance text renders
				// as one run rather than separate lines.
				String story = details.glanceStory.replaceAll("<br />", "  ");
				Log.d("After removing line : >> story_at_glance1", story);
				details.glanceText.setText(Html.fromHtml(story));
			} else {

				details.glanceText.setVisibility(View.GONE);
				details.glanceHeader.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}
		// A failure anywhere in this block skips the remaining setText calls and the poster load.
		// For example, a null tagLine throws at equals.
		try {
			details.editorView.setText(details.editor);
			details.movieNameView.setText(details.movieName);
			details.releasedDateView.setText(details.releasedDate);
			details.ratingView.setText(details.userRating);
			details.voteView.setText(details.vote);
			details.castView.setText(details.cast);
			details.bannerView.setText(details.banner);
			details.cinematographyView.setText(details.cinematography);
			details.musicView.setText(details.music);
			details.producerView.setText(details.producer);
			details.directorView.setText(details.director);
			details.tagLineView.setText(details.tagLine);
			details.titleView.setText(details.movieName);
			details.storyView.setText(Html.fromHtml(details.storyHtml));
			// An empty tag line hides its label, separator and value views rather than leaving a
			// blank row.
			if (details.tagLine.equals("")) {

				details.taglineLabel.setVisibility(View.GONE);
				details.taglineSeparator.setVisibility(View.GONE);
				details.taglineValue.setVisibility(View.GONE);

			}

			details.plotView.setText(Html.fromHtml(details.plot));
			details.performanceView.setText(Html.fromHtml(details.performance));
			details.directionView.setText(Html.fromHtml(details.direction));
			details.reviewMusicView.setText(Html.fromHtml(details.reviewMusic));
			details.otherView.setText(Html.fromHtml(details.otherReview));
			details.verdictView.setText(Html.fromHtml(details.verdict));

			// Both poster listeners get this task so they can reach the activity's
			// posterProgressBar.
			details.imageLoader.displayImage(details.imageUrl,
					details.posterImage, details.imageOptions,
					new DetailsLoadListener(this),
					new DetailsProgressListener(this));

		} catch (Exception e) {

		}
		// Each gallery section follows the same steps: copy the item URLs into the list the
		// adapter counts from, then attach the adapter. If nothing parsed, the section's title and
		// container are hidden instead. The lists are filled before setAdapter because each
		// adapter's getCount reads them live.
		if (details.wallpaperItems != null) {

			if (details.wallpaperItems.size() > 0) {

				for (int i = 0; i < details.wallpaperItems.size(); i++) {

					details.wallpaperUrls
							.add(details.wallpaperItems.get(i)
									.getWallpaperUrl());

				}

				details.wallpaperPager.setAdapter(details.wallpaperAdapter);

			} else {

				details.wallpaperTitle.setVisibility(View.GONE);
				details.wallpaperContainer.setVisibility(View.GONE);

			}

		}

		if (details.photoItems != null) {

			if (details.photoItems.size() > 0) {

				for (int i = 0; i < details.photoItems.size(); i++) {

					details.photoUrls.add(details.photoItems.get(i)
							.getImageUrl());

				}

				details.photoPager.setAdapter(details.photoAdapter);

			} else {

				details.photoTitle.setVisibility(View.GONE);
				details.photoContainer.setVisibility(View.GONE);

			}

		}

		if (details.eventItems != null) {

			if (details.eventItems.size() > 0) {

				for (int i = 0; i < details.eventItems.size(); i++) {

					details.eventImageUrls.add(details.eventItems.get(i)
							.getImageUrl());

				}

				// Event images are collected before the events adapter is attached.
				details.eventsList.setAdapter(details.eventsAdapter);

			} else {

				details.eventTitle.setVisibility(View.GONE);
				details.eventContainer.setVisibility(View.GONE);

			}

		}

		if (details.videoItems != null) {

			if (details.videoItems.size() > 0) {

				// Only thumbnail URLs are copied for videos, because VideoRowAdapter counts its
				// rows by videoThumbs.
				for (int i = 0; i < details.videoItems.size(); i++) {

					details.videoThumbs.add(details.videoItems.get(i)
							.getImageUrl());

				}

				details.videosList.setAdapter(details.videosAdapter);

			} else {

				details.videoTitle.setVisibility(View.GONE);
				details.videoContainer.setVisibility(View.GONE);

			}

		}

		// This is reached even when the fetch or parse failed, since every failure above is
		// caught, so the dialog is always closed.
		details.progressDialog.cancel();

	}

}
