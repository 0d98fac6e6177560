/*
 * Fills the wallpaper grid. Each cell is inflated once and reused, and it loads the URL at its
 * position through the activity's image loader and options. The cell's progress bar is handed to
 * the same listener pair that the movie pages use.
 */
package com.ralnoRix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Grid adapter over activity.wallpaperUrls, one item_grid_image cell per URL.
 */
public class WallpaperAdapter extends BaseAdapter {
	final Nowplaying_wallpapers activity;

	private final Context context;

	protected WallpaperAdapter(Nowplaying_wallpapers activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// One cell per URL, so an empty list gives an empty grid.
		return activity.wallpaperUrls.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a missing convertView is inflated. A recycled cell keeps its layout and gets a new
		// image below.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.item_grid_image, parent, false);
		}
		// No holder is cached, so both views are looked up again on every call, including for
		// recycled cells.
		ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
		ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progress);

		// Each call makes fresh listeners for the cell's current progress bar, so a recycled cell
		// reports the progress of its new image.
		activity.imageLoader.displayImage(activity.wallpaperUrls.get(position), imageView,
				activity.imageOptions, new MoviePageLoadListener(progressBar),
				new MoviePageProgressListener(progressBar));
		return convertView;
	}
}
