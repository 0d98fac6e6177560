/*
 * Opens IQDBEpic100_Detail_Activity for the clicked row, passing that movie's url under the extra
 * key "url".
 */
package com.ralnoRix;

import android.content.Intent;
import android.view.View;

class Epic100ItemClickListener implements View.OnClickListener {
    final Epic100Adapter adapter;
    private final int position;
    Epic100ItemClickListener(Epic100Adapter adapter,int position) {
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.fragment.getActivity(),
                IQDBEpic100_Detail_Activity.class);

        // The list is read at click time, so the captured position must still index movieList
        // then.
        intent.putExtra("url", adapter.fragment.movieList.get(position).getUrl());

        adapter.fragment.startActivity(intent);

    }

}
