/*
 * Opens IQDB_Banner_Details for a tapped banner, passing slot 6 of the banner at that position as
 * the url extra.
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class IqdbItemClickListener implements View.OnClickListener {
    final IqdbBannerPagerAdapter adapter;
    private final int position;

    IqdbItemClickListener(IqdbBannerPagerAdapter iqdbBannerPagerAdapter, int position) {
        this.adapter = iqdbBannerPagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.screen, IQDB_Banner_Details.class);
        i.putExtra("url", adapter.screen.iqdbBanners.get(position).getSlot6());
        adapter.screen.startActivity(i);
    }
}
