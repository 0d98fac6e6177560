/*
 * Supplies the home gallery pager with pages that each show three items from the screen's
 * galleryItems list, each with a caption and an image loaded asynchronously. instantiateItem maps
 * a page position to three list indices, binds the text and images, and attaches per-image load,
 * progress and click listeners that reach the same list through the adapter's screen field. The
 * pager calls destroyItem to drop pages it no longer keeps, and isViewFromObject to match a page
 * key to its view.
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

public class HomeGalleryPagerAdapter extends PagerAdapter {

    private final Context context;
    final  HomeScreen screen;
    /**
     * These hold the indices of the page built most recently. Because they are fields, every
     * instantiateItem call overwrites them, so they are only meaningful within that call.
     */
    int leftIndex;
    int middleIndex;
    int rightIndex;

    protected HomeGalleryPagerAdapter(HomeScreen homeScreen, Context context) {
        this.screen = homeScreen;
        this.context = context;

    }

    @Override
    public int getCount() {
        // at most ten pages (indices 0 to 29), and only pages whose three items are in galleryItems
        return Math.min(10, screen.galleryItems.size() / 3);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with a null root, so no layout params from the container are
        // applied. The view is attached to the pager later with addView.
        View view = inflater.inflate(R.layout.home_gallery_pager_row, null);


        ImageView leftGalleryImage = (ImageView) view.findViewById(R.id.imageView1);
        ImageView middleGalleryImage = (ImageView) view.findViewById(R.id.imageView2);
        ImageView rightGalleryImage = (ImageView) view.findViewById(R.id.imageView3);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.spinner);
        TextView leftTextView = (TextView) view.findViewById(R.id.text_line1);
        TextView middleTextView = (TextView) view.findViewById(R.id.text_line2);
        TextView rightTextView = (TextView) view.findViewById(R.id.text_line3);

        // any exception is swallowed. If it is thrown before addView, the view is returned
        // without being added to the container
        try {
            // each page shows three consecutive gallery items
            if (position == 0) {
                // Each index is 3 * position plus 0, 1 or 2; for example, position 4 gives 12, 13
                // and 14. getCount only allows positions below size / 3, so rightIndex (3p + 2)
                // stays within the list: a size of 10 gives 3 pages, and the last index read is 8.
                leftIndex = 0;
                middleIndex = 1;
                rightIndex = 2;
            } else if (position == 1) {
                leftIndex = 3;
                middleIndex = 4;
                rightIndex = 5;
            } else if (position == 2) {
                leftIndex = 6;
                middleIndex = 7;
                rightIndex = 8;
            } else if (position == 3) {
                leftIndex = 9;
                middleIndex = 10;
                rightIndex = 11;
            } else if (position == 4) {
                leftIndex = 12;
                middleIndex = 13;
                rightIndex = 14;
            } else if (position == 5) {
                leftIndex = 15;
                middleIndex = 16;
                rightIndex = 17;
            } else if (position == 6) {
                leftIndex = 18;
                middleIndex = 19;
                rightIndex = 20;
            } else if (position == 7) {
                leftIndex = 21;
                middleIndex = 22;
                rightIndex = 23;
            } else if (position == 8) {
                leftIndex = 24;
                middleIndex = 25;
                rightIndex = 26;
            } else if (position == 9) {
                leftIndex = 27;
                middleIndex = 28;
                rightIndex = 29;
            }

            // Slot 1 of each item is the caption shown under its image. The click listeners send
            // the same slot as viewpager_Image_name.
            leftTextView.setText(screen.galleryItems.get(leftIndex).getSlot1());
            middleTextView.setText(screen.galleryItems.get(middleIndex).getSlot1());
            rightTextView.setText(screen.galleryItems.get(rightIndex).getSlot1());

            // All three loads share one spinner. Any start shows it and resets its progress to 0,
            // any completion or failure hides it, and progress from each load overwrites the
            // others.
            screen.imageLoader.displayImage(screen.galleryItems.get(leftIndex).getSlot4(), leftGalleryImage, screen.imageOptions, new  LeftLoadListener(this, progressBar),
                    new  LeftProgressListener(this, progressBar));
            screen.imageLoader.displayImage(screen.galleryItems.get(middleIndex).getSlot4(), middleGalleryImage, screen.imageOptions, new  MiddleLoadListener(this, progressBar),
                    new  MiddleProgressListener(this, progressBar));
            screen.imageLoader.displayImage(screen.galleryItems.get(rightIndex).getSlot4(), rightGalleryImage, screen.imageOptions,new  RightLoadListener(this, progressBar),
                    new  RightProgressListener(this, progressBar));
            ((ViewPager) container).addView(view, 0);
            // The click listeners receive the page position, not an item index, and work out the
            // index themselves. They are only attached if every step above succeeded.
            leftGalleryImage.setOnClickListener(new LeftItemClickListener(this, position));
            middleGalleryImage.setOnClickListener(new MiddleItemClickListener(this, position));
            rightGalleryImage.setOnClickListener(new  RightItemClickListener(this, position));


        } catch (Exception ex) {


        }
        // The inflated view itself is the key handed back to the pager.
        return view;
    }


    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check is enough, because instantiateItem returns the view as its own
        // key.
        return view == object;
    }

}
