/*
 * Shows one news item: onCreate binds the toolbar buttons, the hero image, title, description and
 * the two related-link views, builds the image display options and the font, then starts a
 * NewsDetailsLoadTask with this activity. Every click goes through onClick, which goes back or
 * home, shares shareText as plain text, or routes one of the related links. The two link routers
 * pick a destination screen from substrings of alsoReadUrl or alsoSeeUrl and otherwise fall back
 * to the standalone YouTube player. onDestroy dismisses any dialog held in progressDialog.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.utils.BaseActivity;
import com.utils.UILApplication;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

public class NewsDetailsActivity extends BaseActivity implements View.OnClickListener{
	String url;
	ImageView heroImage,backButton,shareButton,homeButton;
	String videoId,shareText,tags;
	TextView titleText,descriptionText,createdOnText,alsoReadHeader,alsoSeeHeader,
	 alsoReadLink,alsoSeeLink;
	String imageUrl,createdOn,newsDescription,newsTitle,category,subtitle,date,author,source,alsoReadUrl,alsoSeeUrl;
	DisplayImageOptions imageOptions;
	ProgressDialog progressDialog;
	ProgressBar loadingBar;
	Intent launchIntent;
	Intent videoIntent;
	Typeface typeface;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the framework rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.news_details);
		
		backButton=(ImageView)findViewById(R.id.back_button);
		shareButton=(ImageView)findViewById(R.id.share);
		backButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		
		homeButton=(ImageView)findViewById(R.id.home_button);
		homeButton.setOnClickListener(this);

		launchIntent = getIntent();
		// The launching intent must carry a "url" string extra, since Log.d below throws on a null
		// message.
		url = launchIntent.getStringExtra("url");
		
		Log.d("URL", url);

		// Shows a black placeholder while loading or on failure and ic_empty for an empty URI.
		// Images are cached in memory and on disk, rotated per their EXIF data, and decoded as
		// RGB_565 at two bytes per pixel instead of four.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// Loaded from the application context's assets, so the font file must be packaged under
		// exactly this name; only the description text uses it.
		typeface = Typeface.createFromAsset(UILApplication.getAppContext().getAssets(), "Helvetica-Light.ttf");
		
		heroImage = (ImageView)findViewById(R.id.imageView1);
		titleText = (TextView)findViewById(R.id.news_title_text);
		descriptionText = (TextView)findViewById(R.id.newsdetail_description);
		createdOnText = (TextView)findViewById(R.id.created_on);
		loadingBar = (ProgressBar)findViewById(R.id.loading);
		alsoReadLink=(TextView)findViewById(R.id.also_read_link_newsarticle);
		alsoSeeLink=(TextView)findViewById(R.id.also_see_link_newsarticle);
		alsoSeeHeader=(TextView)findViewById(R.id.textview_alsosee_newsarticle);
		alsoReadHeader=(TextView)findViewById(R.id.textview_alsoread_newsarticle);
		
		alsoReadLink.setOnClickListener(this);
		alsoSeeLink.setOnClickListener(this);
		alsoSeeLink.setMovementMethod(LinkMovementMethod.getInstance());
		alsoReadLink.setMovementMethod(LinkMovementMethod.getInstance());
		// OR-ing in the underline flag keeps any paint flags the view already had.
		alsoReadLink.setPaintFlags(alsoReadLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		alsoSeeLink.setPaintFlags(alsoSeeLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		
		descriptionText.setTypeface(typeface);
		
		// Started only after every view and option above has been set up.
		new NewsDetailsLoadTask(this).execute();
	}

	@Override
	public void onClick(View view) {

		switch(view.getId())
		{
		case R.id.back_button:
			// back to previous intent
			onBackPressed();
			break;
		case R.id.home_button:
			Intent home = new Intent(this, HomeScreen.class);
			// CLEAR_TOP finishes every activity stacked above an existing HomeScreen in the task,
			// so going home does not pile another copy on top.
			home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(home);
			break;
			
		case R.id.share:
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			// Sends whatever shareText holds at click time; ACTION_SEND with text/plain lets any
			// text-sharing app receive it.
			share.putExtra(Intent.EXTRA_TEXT, shareText);
			share.setType("text/plain");
			startActivity(share);
			break;
		case R.id.also_read_link_newsarticle:
			openAlsoReadLink();
			break;
		case R.id.also_see_link_newsarticle:
			openAlsoSeeLink();
			break;
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}
	
	// Opens the screen matching the link type, otherwise plays the link as a video
	private void openAlsoReadLink(){
		// The checks run in this order and the first substring found wins, so a URL containing
		// both news_detail and gallery_popup opens NewsDetailsActivity. alsoReadUrl must be
		// non-null by the time the link is clicked, because contains is called on it.
		if (alsoReadUrl.contains("news_detail")) {
			Intent newsIntent=new Intent(getApplicationContext(),NewsDetailsActivity.class);
			newsIntent.putExtra("url", alsoReadUrl);
			startActivity(newsIntent);
		} else if (alsoReadUrl.contains("now_playing_detail")) {
			Intent nowplayingIntent = new Intent(getApplicationContext(),Now_Playing_Movie_Details.class);
			nowplayingIntent.putExtra("url", alsoReadUrl);
			startActivity(nowplayingIntent);
		} else if (alsoReadUrl.contains("coming_soon_detail")) {
			Intent comingSoonIntent=new Intent(getApplicationContext(),Movies_Coming_Soon.class);
			comingSoonIntent.putExtra("url", alsoReadUrl);
			startActivity(comingSoonIntent);
		} else if (alsoReadUrl.contains("gallery_popup")) {
			Intent galleryIntent = new Intent(getApplicationContext(),GalleryDetails_Activity.class);
			galleryIntent.putExtra("url", alsoReadUrl);
			startActivity(galleryIntent);
		} else {
			playVideo(alsoReadUrl);
		}
	}
	
	/**
	 * Uses the same routing as openAlsoReadLink but reads alsoSeeUrl: news_detail first, then
	 * now_playing_detail, coming_soon_detail and gallery_popup. Any other value is handed to
	 * playVideo as the video identifier.
	 */
	private void openAlsoSeeLink(){
		if (alsoSeeUrl.contains("news_detail")) {
			Intent newsIntent=new Intent(getApplicationContext(),NewsDetailsActivity.class);
			newsIntent.putExtra("url", alsoSeeUrl);
			startActivity(newsIntent);
		} else if (alsoSeeUrl.contains("now_playing_detail")) {
			Intent nowplayingIntent = new Intent(getApplicationContext(),Now_Playing_Movie_Details.class);
			nowplayingIntent.putExtra("url", alsoSeeUrl);
			startActivity(nowplayingIntent);
		} else if (alsoSeeUrl.contains("coming_soon_detail")) {
			Intent comingSoonIntent=new Intent(getApplicationContext(),Movies_Coming_Soon.class);
			comingSoonIntent.putExtra("url", alsoSeeUrl);
			startActivity(comingSoonIntent);
		} else if (alsoSeeUrl.contains("gallery_popup")) {
			Intent galleryIntent = new Intent(getApplicationContext(),GalleryDetails_Activity.class);
			galleryIntent.putExtra("url", alsoSeeUrl);
			startActivity(galleryIntent);
		} else {
			playVideo(alsoSeeUrl);
		}
		
	}
	public void playVideo(String videoUrl)
	{
		// The whole link string is passed as the video id, unchanged.
		videoIntent = YouTubeStandalonePlayer.createVideoIntent(this, "YOUR_YOUTUBE_API_KEY", videoUrl);
		if (videoIntent != null) {
			// Request code 1 tags the player's result. When isIntentAvailable rejects the intent,
			// the SERVICE_MISSING error dialog is shown instead, with request code 2.
			if (isIntentAvailable(videoIntent)) {
				startActivityForResult(videoIntent, 1);
			}
			else {
				YouTubeInitializationResult.SERVICE_MISSING.getErrorDialog(this, 2).show();
			}
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();

		// Dismissing here keeps a showing dialog from outliving its window, and nulling the field
		// drops the reference to it.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
