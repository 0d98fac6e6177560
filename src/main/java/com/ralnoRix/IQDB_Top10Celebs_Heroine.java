/*
 * Does for heroines what the hero screen does for heroes. It uses the same layout, the same
 * display options and the same package-private artists and imageUrls lists, with HeroineAdapter,
 * HeroineItemClickListener and HeroineLoadTask in place of the hero classes. Unlike the hero
 * screen, it has no progress dialog field and no onDestroy.
 */
package com.ralnoRix;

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
 * The top ten heroines, loaded by HeroineLoadTask (which keeps its own progress dialog). A row
 * opens the heroine's profile.
 */
public class IQDB_Top10Celebs_Heroine extends BaseActivity {

	String url;
	Artist currentArtist;
	List<Artist> artists = new ArrayList<Artist>();
	List<String> imageUrls = new ArrayList<String>();

	ListView listView;
	HeroineAdapter adapter;
	DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// This reuses the hero screen's layout, so the list id looked up below is the same one.
		setContentView(R.layout.iqdb_top10celebs);

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.color.black)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.color.black)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		listView = (ListView) findViewById(R.id.iqdb_celebs_list);
		adapter = new HeroineAdapter(this, getApplicationContext());
		listView.setOnItemClickListener(new HeroineItemClickListener(this));

		// The task is started last, once the list, adapter and listener exist for it to reach
		// through this activity.
		new HeroineLoadTask(this).execute();
	}
}
