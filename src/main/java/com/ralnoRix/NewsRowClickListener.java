package com.ralnoRix;

import android.content.Intent;
import android.view.View;


/**
 * Opens NewsDetailsActivity for the row's story, passing its slot6 (news_url) as the "url" extra.
 */
class NewsRowClickListener implements View.OnClickListener {
	private final int position;
	final NewsAdapter adapter;

	NewsRowClickListener(NewsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intentPass = new Intent(adapter.fragment.getActivity(),
				NewsDetailsActivity.class);
		intentPass.putExtra("url", (adapter.fragment.results.get(position))
				.getSlot6());
		adapter.fragment.startActivity(intentPass);
	}

}
