/*
 * Turns each story in the fragment's results into a freshly built row. The story's slots fill the
 * text views, a click listener keyed by the row index opens the story, and the image loader
 * fetches the thumbnail. The fragment's row view fields are rewritten on every getView call, so
 * they always point at the most recently built row. refresh lets the fragment redraw the list
 * after results grow.
 */
package com.ralnoRix;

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

/**
 * List adapter whose rows come from the fragment's results list of SixStringBox stories.
 */
public class NewsAdapter extends BaseAdapter {

	ImageLoader imageLoader;
	private final Context context;
	final NewsFragment fragment;

	protected NewsAdapter(NewsFragment newsFragment, Context context) {
		this.fragment = newsFragment;
		this.context = context;
		imageLoader = ImageLoader.getInstance();
	}

	public void refresh() {
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list, as before the first page arrives, counts as empty.
		if (fragment.results != null && fragment.results.size() != 0) {
			return fragment.results.size();
		} else
			return 0;
	}

	@Override
	public Object getItem(int position) {
		// getItem always returns null and getItemId always returns 0, because rows read results by
		// position instead.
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
		// A new row is inflated on each call, and the passed-in outerView is replaced rather than
		// filled.
		outerView = objLayoutInflater.inflate(R.layout.news_listrow, null);
		RelativeLayout theLayout = (RelativeLayout) outerView.findViewById(R.id.news_list_layout);

		fragment.titleView = ((TextView) outerView.findViewById(R.id.news_title));
		fragment.thumbnail = ((ImageView) outerView.findViewById(R.id.news_image));
		fragment.subtitleView = ((TextView) outerView.findViewById(R.id.news_short_descr));
		fragment.dateView = ((TextView) outerView.findViewById(R.id.news_date));

		// Slots 1, 2 and 3 fill the title, short text and date.
		fragment.titleView.setText(fragment.results.get(position).getSlot1());
		fragment.subtitleView.setText(fragment.results.get(position).getSlot2());
		fragment.dateView.setText(fragment.results.get(position).getSlot3());

		theLayout.setOnClickListener(new NewsRowClickListener(this, position));

		// A failure to start the image is swallowed, so the row still shows its text.
		try {
			String url = fragment.results.get(position).getSlot4();
			// Spaces in the stored URL become %20 before loading, so "a b.jpg" becomes
			// "a%20b.jpg".
			url = url.replaceAll(" ", "%20");
			imageLoader.displayImage(url.trim(), fragment.thumbnail, fragment.imageOptions);
		} catch (Exception e) {
		}
		return outerView;
	}

}
