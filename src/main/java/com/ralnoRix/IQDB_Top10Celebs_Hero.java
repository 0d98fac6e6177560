/*
 * Shows the top ten heroes. onCreate sets up display options, the list, its adapter and its row
 * click listener, and then starts HeroLoadTask with this activity. artists and imageUrls start
 * empty and are package-private, so helpers given this activity can reach them. url is never read
 * from the intent in this class.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralnoRix.model.Artist;
import com.utils.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The top ten heroes, loaded by HeroLoadTask. A row opens the hero's profile.
 */
public class IQDB_Top10Celebs_Hero extends BaseActivity {

	ProgressDialog progressDialog;
	String url;
	Artist currentArtist;
	List<Artist> artists = new ArrayList<Artist>();
	List<String> imageUrls = new ArrayList<String>();

	ListView listView;
	HeroAdapter adapter;
	DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.iqdb_top10celebs);

		// These are the same options as the other image screens: black while loading and after a
		// failure, a placeholder for an empty URI, memory and disk caching, and RGB_565 at two
		// bytes per pixel.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		listView = (ListView) findViewById(R.id.iqdb_celebs_list);
		adapter = new HeroAdapter(this, getApplicationContext());
		listView.setOnItemClickListener(new HeroItemClickListener(this));

		new HeroLoadTask(this).execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The dialog is dismissed only if it is showing, since the load task may outlive the
		// activity.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
