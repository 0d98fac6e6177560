/*
 * Builds the IQDB banner pages. Each page shows an image from iqdbImageUrls with a caption, and a
 * tap opens the banner's details screen. The image load drives the page's spinner through
 * IqdbLoadListener and IqdbProgressListener. Touching the pager cancels the screen's slide task
 * through IqdbTouchListener.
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

/**
 * the count comes from iqdbImageUrls, while captions read iqdbBanners at the same position, so
 * iqdbBanners must be at least as long
 */
public class IqdbBannerPagerAdapter extends PagerAdapter {

    private final Context context;
    final    HomeScreen screen;


    protected IqdbBannerPagerAdapter(HomeScreen homeScreen, Context context) {
        this.screen = homeScreen;
       this.context = context;

    }

    @Override
    public int getCount() {
        return screen.iqdbImageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no root, so no layout params are taken from the container;
        // addView attaches the view afterwards.
        View view = inflater.inflate(R.layout.row, null);
        final ImageView slideImageView = (ImageView) view.findViewById(R.id.imageView1);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
        final TextView bannerTitle = (TextView) view.findViewById(R.id.text_line);


        // Slot 2 of the banner at this position is shown as its title.
        bannerTitle.setText(screen.iqdbBanners.get(position).getSlot2());


        screen.imageLoader.displayImage(screen.iqdbImageUrls.get(position),slideImageView, screen.imageOptions, new IqdbLoadListener(this, progressBar),
                      new IqdbProgressListener(this, progressBar));

        // Each page build replaces the pager's touch listener. The new listener cancels the same
        // slideHandler and slideTask that the home banner pager's listener cancels.
        screen.iqdbPager.setOnTouchListener(new IqdbTouchListener(this));
        ((ViewPager) container).addView(view, 0);
        // A tap opens the details screen for this position's banner, using its slot 6.
        slideImageView.setOnClickListener(new IqdbItemClickListener(this, position));

        return view;
      }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
