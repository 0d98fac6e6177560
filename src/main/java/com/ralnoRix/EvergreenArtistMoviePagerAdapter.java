/*
 * Backs a pager with one banner page per entry in the details screen's bannerImages, loading each
 * image through the screen's shared imageLoader and displayOptions. instantiateItem inflates a new
 * movies_banner view for every page and hides its text block. It then starts the image load with a
 * load listener and a progress listener on the page's own bar, sets a click listener for that
 * position and adds the view to the pager. destroyItem removes the same view, which
 * isViewFromObject matches by identity.
 */
package com.ralnoRix;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class  EvergreenArtistMoviePagerAdapter extends PagerAdapter {
    final IQDB_Evergreen_Details details;
    private final Context context;
    protected EvergreenArtistMoviePagerAdapter(IQDB_Evergreen_Details details, Context context) {
        this.details=details;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.details.bannerImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemView = inflater.inflate(
                R.layout.movies_banner, null);

        ImageView imageView = (ImageView) itemView
                .findViewById(R.id.trailer_image);
        ProgressBar progressBar = (ProgressBar) itemView
                .findViewById(R.id.loading);
        RelativeLayout textLayout = (RelativeLayout) itemView
                .findViewById(R.id.text_layout);
        // The banner layout has a text block that these pages never fill, so it is hidden.
        textLayout.setVisibility(View.GONE);

        details.imageLoader.displayImage(   details.bannerImages.get(position), imageView,   details.displayOptions,new EvergreenArtistMovieLoadListener(this,progressBar), new EvergreenArtistMovieProgressListener(this,progressBar));

        //Click event for single list row
        imageView.setOnClickListener(new EvergreenArtistMovieClickListener(this, position));

        ((ViewPager) container).addView(itemView,0);
        return itemView;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {

        ((ViewPager) container).removeView((View)object);
    }
}
