/*
 * Opens Hidden_banner_details for one facts row, passing slot6 of the item at the captured
 * position as "url". The position is fixed when the row is built, and the item is looked up at
 * click time.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;


class InterestingFactsRowClickListener implements View.OnClickListener {
	private final int position;
	final InterestingFactsAdapter adapter;

	InterestingFactsRowClickListener(InterestingFactsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intentPass = new Intent(adapter.fragment.getActivity(),
				Hidden_banner_details.class);
		intentPass.putExtra("url", (adapter.fragment.items.get(position))
				.getSlot6());
		adapter.fragment.startActivity(intentPass);
	}

}
