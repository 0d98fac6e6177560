/*
 * Runs in three steps over shared Movies_Coming_Soon fields. onPreExecute opens a cancelable
 * progress dialog. doInBackground parses the first element of the fetched JSON array into the
 * lime_light and overview strings and four item lists. onPostExecute writes the strings into
 * TextViews, loads the poster, attaches or hides each section and closes the dialog. The parse
 * step only sets plain fields and lists, while all view work waits for the UI thread.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.view.Window;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.PairStringBox;
import com.ralnoRix.model.SingleStringBox;
import com.ralnoRix.model.TrioStringBox;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the coming-soon movie at activity.movieUrl, fills the screen's strings and lists off the
 * UI thread, then binds them to the views and the four adapters.
 */
public class ComingSoonLoadTask extends AsyncTask<Void, Void, Void> {

	final Movies_Coming_Soon activity;

	/** The poster's URL; the screen has no field of its own for it. */
	String posterUrl;

	public ComingSoonLoadTask(Movies_Coming_Soon movies_Coming_Soon) {
		this.activity = movies_Coming_Soon;
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setCancelable(true);
		// Cancelable, so Back can close the dialog while the fetch carries on.
		activity.progressDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params) {

		HttpFetcher fetcher = new HttpFetcher();
		// A null result, such as a failed fetch, skips parsing completely: the strings keep their
		// earlier values and the lists gain nothing.
		String jsonString = fetcher.fetch(activity.movieUrl, HttpFetcher.GET);

		if (jsonString != null) {
			try {
				// All six sections and the twelve strings are read before any loop runs. A single
				// missing key there abandons the whole parse through the outer catch, so every
				// list is left unfilled.
				JSONObject object = new JSONArray(jsonString).getJSONObject(0);

				JSONObject limeLight = object.getJSONArray("lime_light").getJSONObject(0);
				JSONObject overview = object.getJSONArray("overview").getJSONObject(0);
				JSONArray photoJsonArray = object.getJSONArray("photo");
				JSONArray wallpaperJsonArray = object.getJSONArray("wallpaper");
				JSONArray eventJsonArray = object.getJSONArray("events");
				JSONArray videoJsonArray = object.getJSONArray("video");

				activity.titleName = limeLight.getString("movie_name");
				posterUrl = limeLight.getString("image_url");
				activity.releaseDate = limeLight.getString("released_date");
				activity.shareText = limeLight.getString("share_url");
				activity.description = limeLight.getString("story");

				activity.castNames = overview.getString("cast");
				activity.bannerNames = overview.getString("banner");
				activity.editorNames = overview.getString("editor");
				activity.cinematographerNames = overview.getString("cinematography");
				activity.musicDirectorNames = overview.getString("music");
				activity.producerNames = overview.getString("producer");
				activity.directorNames = overview.getString("director");

				// Each entry has its own try, so one malformed entry is skipped and the rest kept.
				// Photos and wallpapers are kept as URL strings: the pager receives these lists.
				for (int i = 0; i < photoJsonArray.length(); i++) {
					try {
						// imageItem is a shared activity field that is overwritten on each pass;
						// only its single slot is kept in the list.
						activity.imageItem = new SingleStringBox(photoJsonArray
								.getJSONObject(i).getString("image_url"));
						activity.photoItems.add(activity.imageItem.getSlot1());
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}

				// Wallpapers follow the same path as photos but go into wallpaperItems, which
				// ComingSoonWallpaperPagerAdapter reads.
				for (int i = 0; i < wallpaperJsonArray.length(); i++) {
					try {
						activity.imageItem = new SingleStringBox(wallpaperJsonArray
								.getJSONObject(i).getString("image_url"));
						activity.wallpaperItems.add(activity.imageItem.getSlot1());
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}

				for (int i = 0; i < eventJsonArray.length(); i++) {
					try {
						JSONObject jsonObject = eventJsonArray.getJSONObject(i);
						// TrioStringBox order is name, image URL, description;
						// ComingSoonItemClickListener later sends slot3 as the "url" extra.
						activity.eventItem = new TrioStringBox(
								jsonObject.getString("event_name"),
								jsonObject.getString("image_url"),
								jsonObject.getString("detailed_description"));
						activity.eventItems.add(activity.eventItem);
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}

				for (int i = 0; i < videoJsonArray.length(); i++) {
					try {
						// Slot1 holds the video id and slot2 the thumbnail URL, the order that
						// ComingSoonVideoPagerAdapter and ComingSoonVideoClickListener read.
						JSONObject jsonObject = videoJsonArray.getJSONObject(i);
						// video_url is the YouTube video id.
						activity.pairStringBox = new PairStringBox(
								jsonObject.getString("video_url"),
								jsonObject.getString("image_url"));
						activity.videoItems.add(activity.pairStringBox);
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}

			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		activity.title.setText(activity.titleName);
		activity.releasedate.setText(activity.releaseDate);
		activity.cast.setText(activity.castNames);
		activity.banner.setText(activity.bannerNames);
		activity.editor.setText(activity.editorNames);
		activity.cinematography.setText(activity.cinematographerNames);
		activity.musicDirector.setText(activity.musicDirectorNames);
		activity.producer.setText(activity.producerNames);
		activity.director.setText(activity.directorNames);

		// The poster uses the screen's shared loadingBar, while each carousel page has a bar of
		// its own.
		activity.imageLoader.displayImage(posterUrl, activity.photoButton,
				activity.imageOptions, new MoviePageLoadListener(activity.loadingBar),
				new MoviePageProgressListener(activity.loadingBar));

		// Each list is complete before its adapter is attached. An empty section hides its header
		// and container instead.
		if (activity.photoItems.size() > 0) {
			activity.photoPager.setAdapter(activity.photoAdapter);
		} else {
			activity.photosTextView.setVisibility(View.GONE);
			activity.photosLayout.setVisibility(View.GONE);
		}

		if (activity.wallpaperItems.size() > 0) {
			activity.wallpaperPager.setAdapter(activity.wallpaperAdapter);
		} else {
			activity.wallpapersTextView.setVisibility(View.GONE);
			activity.wallpapersLayout.setVisibility(View.GONE);
		}

		if (activity.eventItems.size() > 0) {
			// eventsGallery receives eventsAdapter while the other three sections use pagers, but
			// all four use the same non-empty test.
			activity.eventsGallery.setAdapter(activity.eventsAdapter);
		} else {
			activity.eventsTextView.setVisibility(View.GONE);
			activity.eventsLayout.setVisibility(View.GONE);
		}

		if (activity.videoItems.size() > 0) {
			activity.videoPager.setAdapter(activity.videoAdapter);
		} else {
			activity.videosTextView.setVisibility(View.GONE);
			activity.videosLayout.setVisibility(View.GONE);
		}

		// Dismissal comes last, so the dialog covers the whole binding pass. A cancel before this
		// point only closes the dialog, and the task still binds the views.
		activity.progressDialog.dismiss();
	}

}
