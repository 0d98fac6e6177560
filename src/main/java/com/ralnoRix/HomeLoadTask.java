/*
 * Works in three phases against one HomeScreen. onPreExecute shows a dialog on the UI thread, and
 * doInBackground fetches the home feed and appends the parsed items to the screen's typed lists.
 * onPostExecute then builds the String lists from them, attaches the five pager adapters and fills
 * the news, hidden-treasure and event tiles before dismissing the dialog. All state lives in the
 * screen's fields, so the task needs those fields set up first. Nothing here clears the lists, so
 * each run appends to them.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralara.net.HttpFetcher;
import com.ralnoRix.model.FourteenStringBox;
import com.ralnoRix.model.SixStringBox;
import com.ralnoRix.model.TrioStringBox;
import com.ralnoRix.model.TwentyTwoStringBox;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads every home section in one background call, then binds the pagers and the fixed tiles.
 */
public class HomeLoadTask extends AsyncTask<Void, Void, Void> {

	/**
	 * The screen whose lists, pagers, tiles and dialog this task reads and writes.
	 */
	final HomeScreen screen;

	public HomeLoadTask(HomeScreen homeScreen) {
		this.screen = homeScreen;
	}

	@Override
	protected void onPreExecute() {
		// Kept on the screen so HomeScreen.onDestroy can close it if the screen goes away first.
		screen.progressDialog = new ProgressDialog(screen);
		screen.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		screen.progressDialog.setMessage("Loading...");
		// Back cannot dismiss it, so it stays up until onPostExecute closes it.
		screen.progressDialog.setCancelable(false);
		screen.progressDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params) {
		screen.homeUrl = "http://www.ralnorix.com/bralara_api5/home.php";

		HttpFetcher httpFetch = new HttpFetcher();
		String response = httpFetch.fetch(screen.homeUrl, HttpFetcher.GET);

		// With a null response nothing is parsed: the lists stay empty, onPostExecute still
		// attaches the adapters over them, and every tile keeps its layout defaults.
		if (response != null) {
			try {
				// Only element 0 is read. A missing section aborts the sections after it.
				JSONObject jsonObject = new JSONArray(response).getJSONObject(0);

				JSONArray banner = jsonObject.getJSONArray("banner");
				for (int i = 0; i < banner.length(); i++) {
					// Here and in every section below, this inner catch covers one item, so an
					// item missing a key is logged and skipped while the rest of its section is
					// still read.
					try {
						JSONObject item = banner.getJSONObject(i);
						screen.bannerItems.add(new FourteenStringBox(item.getString("id"), item.getString("title"),
								item.getString("image_url"), item.getString("banner_url")));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				JSONArray iqdb = jsonObject.getJSONArray("iqdb");
				for (int i = 0; i < iqdb.length(); i++) {
					try {
						JSONObject item = iqdb.getJSONObject(i);
						// The fourth and fifth arguments are empty strings; the feed gives only
						// the id, name, image address and artist address.
						screen.iqdbBanners.add(new SixStringBox(item.getString("artist_id"), item.getString("name"),
								item.getString("image_url"), "", "", item.getString("artist_url")));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				JSONArray nowPlaying = jsonObject.getJSONArray("now_playing");
				for (int i = 0; i < nowPlaying.length(); i++) {
					try {
						JSONObject item = nowPlaying.getJSONObject(i);
						screen.movieItems.add(new TwentyTwoStringBox(item.getString("movie_name"),
								item.getString("released_date"), item.getString("user_rating"),
								item.getString("image_url"), item.getString("movie_url")));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				JSONArray trailers = jsonObject.getJSONArray("trailers");
				for (int i = 0; i < trailers.length(); i++) {
					try {
						JSONObject item = trailers.getJSONObject(i);
						// The first two and last arguments are empty strings; only the image,
						// video address and video name come from the feed.
						screen.trailerItems.add(new TwentyTwoStringBox("", "", item.getString("image_url"),
								item.getString("video_url"), item.getString("video_name"), ""));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				JSONArray gallery = jsonObject.getJSONArray("gallery");
				for (int i = 0; i < gallery.length(); i++) {
					try {
						JSONObject item = gallery.getJSONObject(i);
						screen.galleryItems.add(new TwentyTwoStringBox(item.getString("name"),
								item.getString("folder_name"), item.getString("gallery_url"),
								item.getString("image_url")));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				JSONArray news = jsonObject.getJSONArray("news");
				for (int i = 0; i < news.length(); i++) {
					try {
						JSONObject item = news.getJSONObject(i);
						screen.newsItems.add(new TwentyTwoStringBox(item.getString("title_en"),
								item.getString("short_desc_en"), item.getString("xl_image_url"),
								item.getString("iamge_url"), item.getString("category"),
								item.getString("created"), item.getString("news_url")));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				JSONArray hidden = jsonObject.getJSONArray("hidden_treasures");
				for (int i = 0; i < hidden.length(); i++) {
					try {
						JSONObject item = hidden.getJSONObject(i);
						screen.hiddenTreasureItems.add(new FourteenStringBox(item.getString("title_en"),
								item.getString("short_desc_en"), item.getString("xl_image_url"),
								item.getString("iamge_url"), item.getString("created"),
								item.getString("category"), item.getString("news_url")));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				JSONArray events = jsonObject.getJSONArray("events");
				for (int i = 0; i < events.length(); i++) {
					try {
						JSONObject item = events.getJSONObject(i);
						screen.eventItems.add(new TrioStringBox(item.getString("event_name"),
								item.getString("event_image"), item.getString("detailed_description")));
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

	/**
	 * Runs on the UI thread: builds the image lists the pager adapters read, sets the adapters and
	 * fills the tiles.
	 */
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);

		// The lists start empty and get one entry per item in order, so index i here matches
		// bannerItems at i. The same holds for the three loops below.
		for (int i = 0; i < screen.bannerItems.size(); i++) {
			screen.bannerImageUrls.add(screen.bannerItems.get(i).getSlot6());
		}
		for (int i = 0; i < screen.iqdbBanners.size(); i++) {
			screen.iqdbImageUrls.add(screen.iqdbBanners.get(i).getSlot3());
		}
		for (int i = 0; i < screen.movieItems.size(); i++) {
			screen.nowPlayingItems.add(screen.movieItems.get(i).getSlot8());
		}
		for (int i = 0; i < screen.trailerItems.size(); i++) {
			screen.trailerImageUrls.add(screen.trailerItems.get(i).getSlot12());
		}

		// Attaching only after those lists are complete means each pager first populates with its
		// data in place.
		screen.bannerPager.setAdapter(screen.bannerAdapter);
		screen.iqdbPager.setAdapter(screen.iqdbAdapter);
		screen.nowPlayingPager.setAdapter(screen.nowPlayingAdapter);
		screen.videoPager.setAdapter(screen.videoAdapter);
		screen.galleryPager.setAdapter(screen.galleryAdapter);

		ImageView[] newsImages = { screen.newsImage1, screen.newsImage2, screen.newsImage3 };
		TextView[] newsTexts = { screen.newsText1, screen.newsText2, screen.newsText3 };
		// Stops at the shorter of tiles and items: with two news items, i takes 0 and 1 and the
		// third tile keeps its layout defaults.
		for (int i = 0; i < newsImages.length && i < screen.newsItems.size(); i++) {
			newsTexts[i].setText(screen.newsItems.get(i).getSlot16());
			screen.imageLoader.displayImage(screen.newsItems.get(i).getSlot18(), newsImages[i], screen.imageOptions);
		}

		ImageView[] hiddenImages = { screen.hiddenImage1, screen.hiddenImage2, screen.hiddenImage3 };
		TextView[] hiddenTexts = { screen.hiddenText1, screen.hiddenText2, screen.hiddenText3 };
		// Same bound as the news loop, with three tiles against hiddenTreasureItems.
		for (int i = 0; i < hiddenImages.length && i < screen.hiddenTreasureItems.size(); i++) {
			hiddenTexts[i].setText(screen.hiddenTreasureItems.get(i).getSlot8());
			screen.imageLoader.displayImage(screen.hiddenTreasureItems.get(i).getSlot10(), hiddenImages[i], screen.imageOptions);
		}

		// Only two event tiles exist, so events after the second are not shown here.
		ImageView[] eventImages = { screen.eventImage1, screen.eventImage2 };
		TextView[] eventTexts = { screen.eventText1, screen.eventText2 };
		for (int i = 0; i < eventImages.length && i < screen.eventItems.size(); i++) {
			eventTexts[i].setText(screen.eventItems.get(i).getSlot1());
			screen.imageLoader.displayImage(screen.eventItems.get(i).getSlot2(), eventImages[i], screen.imageOptions);
		}

		// Reached on every path, a failed fetch included, because doInBackground swallows its
		// exceptions.
		screen.progressDialog.dismiss();
	}
}
