/*
 * Builds the banner slide pages for the home screen pager. Each page inflates a row layout, sets a
 * caption from bannerItems and starts loading the image from bannerImageUrls into it. Image
 * loading reports to a load listener and a progress listener that drive the page's spinner. A
 * click hands the slide position to HomeSlideSelectListener, and a touch on the pager cancels the
 * screen's slide task.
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
 * pages banner slides. The count comes from bannerImageUrls but captions read bannerItems at
 * the same position, so bannerItems must be at least as long
 */
public class HomeSlidePagerAdapter extends PagerAdapter {

    private final Context context;
    final    HomeScreen screen;
    protected HomeSlidePagerAdapter(HomeScreen homeScreen, Context context) {
        this.screen =homeScreen;
        this.context = context;

    }

    @Override
    public int getCount() {
        return screen.bannerImageUrls.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating against the container with attachToRoot false gives the row the container's
        // layout params without adding it. The addView call below is what attaches it, at index 0.
        View view = inflater.inflate(R.layout.row, container,false);

        final ImageView slideImageView = (ImageView) view.findViewById(R.id.imageView1);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
        final TextView captionView= (TextView) view.findViewById(R.id.text_line);
        captionView.setText(screen.bannerItems.get(position).getSlot5());
        screen.imageLoader.displayImage(screen.bannerImageUrls.get(position),slideImageView,screen.imageOptions,new  HomeSlideLoadListener(this, progressBar),
                new  HomeSlideProgressListener(this, progressBar));

        ((ViewPager) container).addView(view, 0);
        slideImageView.setOnClickListener(new HomeSlideSelectListener(this, position));

        // The pager holds a single touch listener, so each page build replaces the previous one
        // with an equivalent new instance.
        screen.bannerPager.setOnTouchListener(new  HomeSlideTouchListener(this));
        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, so an identity comparison is enough.
        return view == object;
    }
}
