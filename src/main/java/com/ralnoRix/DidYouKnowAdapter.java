/*
 * Feeds a ListView from the fragment's items list, one row per entry. Each getView call inflates a
 * news_listrow, fills title, summary and date from slots 1 to 3, and loads the image from slot 4.
 * It also attaches a DidYouKnowRowClickListener that holds the row position. The fragment owns
 * both the data and the row view fields, and refresh must be called after items changes so the
 * list redraws.
 */
package com.ralnoRix;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralnoRix.model.SixStringBox;

public class DidYouKnowAdapter extends BaseAdapter {

	ImageLoader imageLoader;
	private final Context context;
	private final LayoutInflater inflater;
	final Hidden_Did_u_know_Fragment fragment;

	protected DidYouKnowAdapter(Hidden_Did_u_know_Fragment didYouKnowFragment,
			Context context) {
		this.fragment = didYouKnowFragment;
		this.context = context;
		inflater = ((Activity) this.context).getLayoutInflater();
		imageLoader = ImageLoader.getInstance();
	}

	public void refresh() {
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list and an empty list both report zero rows.
		if (fragment.items != null && fragment.items.size() != 0) {
			return fragment.items.size();
		} else
			return 0;
	}

	@Override
	public Object getItem(int position) {
		// Rows are read by position straight from fragment.items, so getItem and getItemId are not
		// relied on here.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View outerView, ViewGroup parent) {
		LayoutInflater objLayoutInflater = (LayoutInflater) fragment
				.getActivity().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call, so the outerView the ListView passes in is
		// replaced and never reused.
		outerView = objLayoutInflater.inflate(R.layout.news_listrow,
				null);
		LayoutInflater objLayoutInflater1;
		if (outerView == null) {
			objLayoutInflater1 = (LayoutInflater) fragment
					.getActivity().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);
			objLayoutInflater1.inflate(
					R.layout.news_listrow, null);
		}
		// The click listener set below goes on this layout, so a tap anywhere inside it opens the
		// row's details.
		RelativeLayout rowLayout = (RelativeLayout) outerView.findViewById(R.id.news_list_layout);

		// These fragment fields are overwritten on every getView, so after layout they point at
		// whichever row was built last.
		fragment.titleView = ((TextView) outerView.findViewById(R.id.news_title));
		fragment.posterView = ((ImageView) outerView.findViewById(R.id.news_image));
		fragment.summaryView = ((TextView) outerView.findViewById(R.id.news_short_descr));
		fragment.dateView = ((TextView) outerView.findViewById(R.id.news_date));

		fragment.titleView.setText(fragment.items.get(position).getSlot1());
		fragment.summaryView.setText(fragment.items.get(position).getSlot2());
		fragment.dateView.setText(fragment.items.get(position).getSlot3());

		// set listener on layout
		rowLayout.setOnClickListener(new DidYouKnowRowClickListener(this, position));

		try {
			String url = fragment.items.get(position).getSlot4();
			// Spaces are encoded before loading, so "a b.jpg" becomes "a%20b.jpg"; any failure in
			// this block is swallowed and leaves the row without an image.
			url = url.replaceAll(" ", "%20");

			if (url != null) {
				// Spaces are already encoded, so trim only strips other leading or trailing
				// control characters such as tabs or newlines.
				imageLoader.displayImage(
						url.trim(), fragment.posterView, fragment.displayOptions);
			}
		} catch (Exception e) {
		}
		return outerView;
	}

}
