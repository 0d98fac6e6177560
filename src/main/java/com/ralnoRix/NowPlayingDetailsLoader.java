/*
 * Runs one load of a now-playing movie in three steps. onPreExecute shows a cancelable dialog.
 * doInBackground fetches the JSON and writes plain strings and URL lists into the details screen.
 * onPostExecute, on the UI thread, binds those values to the views and attaches the photo,
 * wallpaper, event and video adapters. The screen's fields are the only channel between the steps,
 * and AsyncTask makes the background writes visible to onPostExecute.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.SingleStringBox;
import com.ralnoRix.model.TrioStringBox;
import com.ralnoRix.model.TripleStringBox;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the now-playing movie at details.url, fills the screen's strings and URL lists off the
 * UI thread, then binds them to the views and the four adapters.
 */
public class NowPlayingDetailsLoader extends AsyncTask<Void, Void, Void> {

	final Now_Playing_Movie_Details details;

	public NowPlayingDetailsLoader(Now_Playing_Movie_Details now_Playing_Movie_Details) {
		this.details = now_Playing_Movie_Details;
	}

	@Override
	protected void onPreExecute() {
		details.progressDialog = new ProgressDialog(details);
		details.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		details.progressDialog.setMessage("Loading...");
		details.progressDialog.setCancelable(true);
		details.progressDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params) {

		HttpFetcher fetcher = new HttpFetcher();
		// A null response skips all parsing, leaving every field and list as it was, so every
		// section with an empty list is hidden later.
		String jsonString = fetcher.fetch(details.url, HttpFetcher.GET);

		if (jsonString != null) {
			try {
				// Only the first element of the top-level array is read, and its lime_light,
				// overview and review arrays are likewise read at index 0.
				JSONObject object = new JSONArray(jsonString).getJSONObject(0);

				JSONObject limeLight = object.getJSONArray("lime_light").getJSONObject(0);
				JSONObject overview = object.getJSONArray("overview").getJSONObject(0);
				JSONObject review = object.getJSONArray("review").getJSONObject(0);
				JSONArray photoJsonArray = object.getJSONArray("photo");
				JSONArray wallpaperJsonArray = object.getJSONArray("wallpaper");
				JSONArray eventJsonArray = object.getJSONArray("events");
				JSONArray videoJsonArray = object.getJSONArray("video");

				// A missing key throws into the outer catch. The strings after it in this sequence
				// are then left unset, and all four list loops are skipped.
				details.movieId = limeLight.getString("movie_id");
				details.titleText = limeLight.getString("movie_name");
				details.imageUrl = limeLight.getString("image_url");
				details.releaseDateText = limeLight.getString("released_date");
				details.ratingText = limeLight.getString("user_rating");
				details.votesText = limeLight.getString("vote");
				details.shareText = limeLight.getString("share_url");

				details.castText = overview.getString("cast");
				details.bannerText = overview.getString("banner");
				details.editorText = overview.getString("editor");
				details.cinematographyText = overview.getString("cinematography");
				details.musicDirectorText = overview.getString("music");
				details.producerText = overview.getString("producer");
				details.directorText = overview.getString("director");

				details.taglineText = review.getString("tag_line");
				details.plotReview = review.getString("plot");
				details.performanceReview = review.getString("performance");
				details.directionReview = review.getString("direction");
				details.musicReview = review.getString("music");
				details.otherReview = review.getString("other");
				details.verdictReview = review.getString("verdict");

				// Each entry has its own try, so one malformed entry is skipped and the rest kept.
				for (int i = 0; i < photoJsonArray.length(); i++) {
					try {
						// stringBox is a scratch field on the screen that each entry overwrites;
						// only its slot is kept in the list.
						details.stringBox = new SingleStringBox(photoJsonArray
								.getJSONObject(i).getString("image_url"));
						details.photoUrls.add(details.stringBox.getSlot1());
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}

				for (int i = 0; i < wallpaperJsonArray.length(); i++) {
					try {
						details.stringBox = new SingleStringBox(wallpaperJsonArray
								.getJSONObject(i).getString("image_url"));
						details.wallpaperUrls.add(details.stringBox.getSlot1());
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}

				for (int i = 0; i < eventJsonArray.length(); i++) {
					try {
						// All five getString calls run before any add, so a bad entry adds to none
						// of the four event lists. This keeps them index-aligned for the gallery
						// and its click listener.
						JSONObject jsonObject = eventJsonArray.getJSONObject(i);
						// Slot3 is the event's gallery URL, which a tap opens.
						details.eventItem = new TrioStringBox(
								jsonObject.getString("event_name"),
								jsonObject.getString("image_url"),
								jsonObject.getString("detailed_description"));
						String date = jsonObject.getString("created_date");
						details.eventTitles.add(details.eventItem.getSlot1());
						details.eventImages.add(details.eventItem.getSlot2());
						details.eventIds.add(details.eventItem.getSlot3());
						details.eventDates.add(date);
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}

				for (int i = 0; i < videoJsonArray.length(); i++) {
					try {
						// As with events, all three getString calls run before any add, so the
						// three video lists gain an entry together or not at all.
						JSONObject jsonObject = videoJsonArray.getJSONObject(i);
						// video_url is the YouTube video id.
						details.mediaItem = new TripleStringBox(
								jsonObject.getString("video_name"),
								jsonObject.getString("video_url"),
								jsonObject.getString("image_url"));
						details.videoTitles.add(details.mediaItem.getSlot1());
						details.videoUrls.add(details.mediaItem.getSlot2());
						details.videoThumbnails.add(details.mediaItem.getSlot3());
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}

			} catch (Exception exception) {
				// A failure here keeps whatever fields were set before it and leaves the rest at
				// their old values.
				exception.printStackTrace();
			}
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// One try covers all text binding and the hero image. If taglineText is still null, its
		// equals call throws, and the review text and image load after it are skipped. The section
		// handling below still runs.
		try {
			details.nowPlayingTitle.setText(details.titleText);
			details.nowPlayingRating.setText(details.ratingText);
			details.nowPlayingReleaseDate.setText(details.releaseDateText);
			details.nowPlayingVotes.setText(details.votesText);
			details.nowPlayingCast.setText(details.castText);
			details.nowPlayingBanner.setText(details.bannerText);
			details.nowPlayingEditor.setText(details.editorText);
			details.nowPlayingCinematography.setText(details.cinematographyText);
			details.nowPlayingMusicDirector.setText(details.musicDirectorText);
			details.nowPlayingProducer.setText(details.producerText);
			details.nowPlayingDirector.setText(details.directorText);
			details.tagline.setText(details.taglineText);
			// An empty tag line hides its row.
			if (details.taglineText.equals("")) {
				details.tagline.setVisibility(View.GONE);
			}

			details.plotText.setText(Html.fromHtml(details.plotReview));
			details.performanceText.setText(Html.fromHtml(details.performanceReview));
			details.directionText.setText(Html.fromHtml(details.directionReview));
			details.musicText.setText(Html.fromHtml(details.musicReview));
			details.otherText.setText(Html.fromHtml(details.otherReview));
			details.verdictText.setText(Html.fromHtml(details.verdictReview));

			// The hero image reports its progress on the screen's loadingBar through the
			// movie-page listeners.
			details.imageLoader.displayImage(details.imageUrl,
					details.nowPlayingImage, details.displayOptions,
					new MoviePageLoadListener(details.loadingBar),
					new MoviePageProgressListener(details.loadingBar));
		} catch (Exception e) {
		}

		// Each list is complete before its adapter is attached. An empty section hides its header
		// and panel instead.
		if (details.photoUrls.size() > 0) {
			details.photoPager.setAdapter(details.photoAdapter);
		} else {
			details.photosTab.setVisibility(View.GONE);
			details.photosPanel.setVisibility(View.GONE);
		}

		// Wallpapers follow the same rule: attach the adapter when there is content, or hide the
		// tab and panel.
		if (details.wallpaperUrls.size() > 0) {
			details.wallpaperPager.setAdapter(details.wallpaperAdapter);
		} else {
			details.wallpapersTab.setVisibility(View.GONE);
			details.wallpapersPanel.setVisibility(View.GONE);
		}

		// Events are tested by eventImages, which always matches the other event lists in length.
		if (details.eventImages.size() > 0) {
			details.eventsGallery.setAdapter(details.eventsAdapter);
		} else {
			details.eventsTab.setVisibility(View.GONE);
			details.eventsPanel.setVisibility(View.GONE);
		}

		// Videos are tested by videoThumbnails, which always matches videoTitles and videoUrls in
		// length.
		if (details.videoThumbnails.size() > 0) {
			details.videosPager.setAdapter(details.videosAdapter);
		} else {
			details.videosTab.setVisibility(View.GONE);
			details.videosPanel.setVisibility(View.GONE);
		}

		// The dialog is dismissed last, after every section has been bound or hidden.
		details.progressDialog.dismiss();
	}

}
