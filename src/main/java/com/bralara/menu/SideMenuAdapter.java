/*
 * Adapter for the sixteen side-menu rows, whose order matches the positions MenuItemClickListener
 * switches on. getView inflates a new view on every call. Position 15 uses a footer layout; all
 * other positions use a row layout with a title, a strip image and the menu font. The current
 * screen's row is painted black; otherwise row 7 gets the divider background and rows 8 to 14 get
 * smaller grey text.
 */
package com.bralara.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoRix.R;
import com.utils.UILApplication;

public class SideMenuAdapter extends BaseAdapter {

	/**
	 * Row labels by position. The empty entry at 7 is the divider, and the label at 15 is never
	 * shown because getView writes its own footer text.
	 */
	String[] titles = { "Home", "News", "Movies", "Gallery", "Short Films",
			"iQDB", "Hidden Treasures", "", "About Us", "Advertise With Us",
			"Contact Us", "Feedback", "Terms of Service", "Privacy Policy",
			"Report Abuse", "Powered by Sample Labs" };

	/**
	 * Strip images by position, one per title; rows without a section strip use trans_hdpi.
	 */
	Integer[] stripIcons = { R.drawable.trans_hdpi, R.drawable.news_strip,
			R.drawable.movies_strip, R.drawable.gallery_strip,
			R.drawable.shortflim_strip, R.drawable.iqdb_strip,
			R.drawable.hiddentresure_strip, R.drawable.trans_hdpi,
			R.drawable.trans_hdpi, R.drawable.trans_hdpi,
			R.drawable.trans_hdpi, R.drawable.trans_hdpi,
			R.drawable.trans_hdpi, R.drawable.trans_hdpi,
			R.drawable.trans_hdpi, R.drawable.trans_hdpi };

	LayoutInflater inflater = null;
	/**
	 * Scratch references that getView points at the row being built; they hold nothing useful
	 * between calls.
	 */
	TextView titleView;
	ImageView stripView;
	Typeface menuFont;

	/**
	 * Position of the current screen. That row takes the black background ahead of every other
	 * styling branch, including the divider and grey-text cases.
	 */
	int selectedIndex;

	public SideMenuAdapter(int currentScreenIndex) {

		selectedIndex = currentScreenIndex;
		inflater = (LayoutInflater) UILApplication.getAppContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The font is loaded from the app assets once per adapter and shared by every row.
		menuFont = Typeface.createFromAsset(UILApplication.getAppContext()
				.getAssets(), "Oswald.otf");

	}

	@Override
	public int getCount() {
		// The count comes from titles, so stripIcons must have at least as many entries.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View menuView = null;
		// The footer comes from a different layout and never gets the black highlight, even when
		// selectedIndex is 15.
		if (15 == position) {
			menuView = inflater.inflate(R.layout.poweredby, null);
			TextView powered = (TextView) menuView.findViewById(R.id.poweredby);
			powered.setText(" Created By  Sample Labs ");
			powered.setTextColor(Color.rgb(119, 123, 125));
		} else {
			menuView = inflater.inflate(R.layout.sidemenu_row, null);
			// The selector is set first so that the black highlight or the divider background
			// below can replace it.
			menuView.setBackgroundResource(R.drawable.selector);
			titleView = (TextView) menuView.findViewById(R.id.sidemenu_list);
			stripView = (ImageView) menuView.findViewById(R.id.sidemenu_strip);

			// set text
			titleView.setText(titles[position]);
			// set left color strip
			stripView.setImageResource(stripIcons[position]);

			// set typeface
			titleView.setTypeface(menuFont);

			// highlight the currently selected menu item, then style the
			// divider and the static pages
			if (position == selectedIndex) {
				menuView.setBackgroundColor(Color.BLACK);
			} else if (position == 7) {
				menuView.setBackgroundResource(R.drawable.divider);
			} else if (position == 8) {
				// Rows 8 to 14 all get the same style: grey text at size 14 in scaled pixels, the
				// unit setTextSize uses by default. They keep the selector background.
				titleView.setTextColor(Color.rgb(119, 123, 125));
				titleView.setTextSize(14);

			} else if (position == 9) {
				titleView.setTextColor(Color.rgb(119, 123, 125));
				titleView.setTextSize(14);
			} else if (position == 10) {
				titleView.setTextColor(Color.rgb(119, 123, 125));
				titleView.setTextSize(14);
			} else if (position == 11) {
				titleView.setTextColor(Color.rgb(119, 123, 125));
				titleView.setTextSize(14);
			} else if (position == 12) {
				titleView.setTextColor(Color.rgb(119, 123, 125));
				titleView.setTextSize(14);
			} else if (position == 13) {
				titleView.setTextColor(Color.rgb(119, 123, 125));
				titleView.setTextSize(14);
			} else if (position == 14) {
				titleView.setTextColor(Color.rgb(119, 123, 125));
				titleView.setTextSize(14);

			}
		}
		return menuView;
	}

}
