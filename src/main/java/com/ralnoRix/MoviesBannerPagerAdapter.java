/*
 * Builds the movies banner pages. Each page shows an image from nowPlayingItems with an average
 * rating text from movieItems at the same position. The image load drives the page's spinner
 * through MoviesBannerLoadListener and MoviesBannerProgressListener. The pager's touch listener
 * and each image's click listener are attached as the page is built.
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
import android.widget.TextView;

public class MoviesBannerPagerAdapter extends PagerAdapter {

    private final Context context;
   final HomeScreen screen;


    protected MoviesBannerPagerAdapter(HomeScreen homeScreen, Context context) {
        this.screen = homeScreen;
        this.context = context;

    }

    @Override
    public int getCount() {
        // The page count comes from nowPlayingItems alone, so movieItems must be at least as long
        // for every page's rating to exist.
        return screen.nowPlayingItems.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null root, and the view is attached to the pager by
        // addView below.
        View view = inflater.inflate(R.layout.movies_banner, null);


        ImageView slideImageView = (ImageView) view.findViewById(R.id.trailer_image);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
        TextView averageRatingTxt = (TextView) view.findViewById(R.id.average_rating_txt);

        // Slot 7 of the movie item at this position is shown as the average rating.
        averageRatingTxt.setText(screen.movieItems.get(position).getSlot7());


        // Each nowPlayingItems entry is passed directly to the loader as the image URI.
        screen.imageLoader.displayImage(screen.nowPlayingItems.get(position), slideImageView, screen.imageOptions,
                new MoviesBannerLoadListener(this, progressBar), new MoviesBannerProgressListener(this, progressBar));


        // The pager keeps only one touch listener, so each page build replaces it with a new
        // instance.
        screen.nowPlayingPager.setOnTouchListener(new AutoSlideTouchListener(this));
        ((ViewPager) container).addView(view, 0);
        slideImageView.setOnClickListener(new NowPlayingClickListener(this, position));

        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, so identity decides the match.
        return view == object;
    }

}
