/*
 * Shows one movie of an ever-green artist. onCreate reads the "url" extra, finds the poster, every
 * credit text view and the story label and text, then starts MovieDetailsLoadTask with this
 * activity. Unlike the other detail screens, it builds no image options of its own. onDestroy
 * dismisses any progress dialog still showing.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.BaseActivity;

/**
 * An ever-green artist's movie, loaded from the "url" extra by MovieDetailsLoadTask.
 */
public class IQDB_Evergreen_Movie_Details extends BaseActivity {

	ProgressDialog progressDialog;
	String url;
	/**
	 * There is one string per credit view below, and each stays null until it is assigned.
	 */
	String movieName, imageUrl, releaseDate, userRating, vote, story, cast,
			banner, editor, cinematography, music, producer, director;

	TextView movieNameView, releaseDateView, ratingView, editorView, castView,
			bannerView, cinematographyView, musicView, producerView,
			directorView, storyView;
	View storyLabel;
	ImageView posterView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.iqdb_evergreen_movie_details);

		// The address is read before the task starts, because the task is handed only this
		// activity.
		url = getIntent().getStringExtra("url");

		posterView = (ImageView) findViewById(R.id.evergreen_movie_poster);
		movieNameView = (TextView) findViewById(R.id.evergreen_movie_name);
		releaseDateView = (TextView) findViewById(R.id.evergreen_movie_release_date);
		ratingView = (TextView) findViewById(R.id.evergreen_movie_rating);
		castView = (TextView) findViewById(R.id.evergreen_movie_cast);
		bannerView = (TextView) findViewById(R.id.evergreen_movie_banner);
		editorView = (TextView) findViewById(R.id.evergreen_movie_editor);
		cinematographyView = (TextView) findViewById(R.id.evergreen_movie_cinematography);
		musicView = (TextView) findViewById(R.id.evergreen_movie_music);
		producerView = (TextView) findViewById(R.id.evergreen_movie_producer);
		directorView = (TextView) findViewById(R.id.evergreen_movie_director);
		storyLabel = findViewById(R.id.evergreen_movie_story_label);
		storyView = (TextView) findViewById(R.id.evergreen_movie_story);

		// Every view must already be found here, because the task reaches them only through this
		// activity.
		new MovieDetailsLoadTask(this).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissing here prevents a leaked-window error.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
