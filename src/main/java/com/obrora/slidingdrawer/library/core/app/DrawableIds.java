package com.obrora.slidingdrawer.library.core.app;

/**
 * Provides drawable resource ids for the sliding drawer toolkit.
 */
public final class DrawableIds {
    /**
     * The shadow that is drawn along the edge of the sliding view.
     */
    public static final int decor_shadow = 2130837538;

    /**
     * A fixed resource id; keep it in step with the packaged drawable it names.
     */
    public static final int ic_launcher = 2130837565;
}
