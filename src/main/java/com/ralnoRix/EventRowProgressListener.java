/*
 * Turns the image loader's byte counts into a 0 to 100 percentage on an event row's progress bar.
 */
package com.ralnoRix;

import android.view.View;

class EventRowProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    private final EventViewHolder holder;
    final EventsAdapter adapter;

    EventRowProgressListener(EventsAdapter eventsAdapter,
                            EventViewHolder eventViewHolder) {
        this.adapter = eventsAdapter;
        this.holder = eventViewHolder;
    }

    /**
     * 300 of 1200 bytes gives round(100 × 300 / 1200) = 25; the float factor makes 2 of 3 give 67,
     * where integer division would give 66.
     */
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        (holder).progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
