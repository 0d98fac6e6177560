/*
 * Builds the interval video pages for the home screen. Each page shows a thumbnail loaded from
 * trailerImageUrls, a caption, and a translucent play button. Image loading drives the page's
 * spinner through a load listener and a progress listener. Both the play button and the thumbnail
 * start the same YouTube trailer for the page position through their own click listeners.
 */
package com.ralnoRix;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * pages interval videos. The count comes from trailerImageUrls, while captions and both click listeners
 * read trailerItems at the same position, so trailerItems must be at least as long
 */
public class IntervalVideoPagerAdapter extends PagerAdapter {

    private final Context context;
    final    HomeScreen screen;


    protected IntervalVideoPagerAdapter(HomeScreen homeScreen, Context context) {
        this.screen = homeScreen;
        this.context = context;
     }

    @Override
    public int getCount() {
        return screen.trailerImageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null root, so the container's layout params are not
        // applied. The view is only attached by the addView call further down.
        View view = inflater.inflate(R.layout.interval_video_row, null);
        final ImageView intervalVideoImage = (ImageView) view.findViewById(R.id.imageView1);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
        TextView intervalTxt = (TextView) view.findViewById(R.id.text_line);
        ImageButton play = (ImageButton) view.findViewById(R.id.play_layout);
        // The int overload of setAlpha on an image view takes a value from 0 to 255, so 125 draws
        // the play icon at about 49% opacity.
        play.setAlpha(125);
        // Slot 14 of the trailer item at this position supplies the caption.
        intervalTxt.setText(screen.trailerItems.get(position).getSlot14());

        // The spinner is shared by this page's load listener and progress listener. It is shown
        // with progress 0 on start and hidden on completion or failure.
        screen.imageLoader.displayImage(screen.trailerImageUrls.get(position), intervalVideoImage, screen.imageOptions,
                                                                               new IntervalLoadListener(this, progressBar), new IntervalProgressListener(this, progressBar));

        // The play button and the thumbnail get separate listeners with identical behaviour, both
        // bound to this position.
        play.setOnClickListener(new IntervalPlayClickListener(this, position));
        ((ViewPager) container).addView(view, 0);
        intervalVideoImage.setOnClickListener(new  IntervalThumbClickListener(this, position));

       return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is its own inflated view, so identity is the match.
        return view == object;
    }
}
