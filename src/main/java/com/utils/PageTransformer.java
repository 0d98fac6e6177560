package com.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades and shrinks the pages beside the centred one while a carousel swipes; the centred page is
 * drawn as it is.
 */
public class PageTransformer implements ViewPager.PageTransformer {

	private static final float MIN_SCALE = 0.85f;
	private static final float MIN_ALPHA = 0.5f;

	public PageTransformer(Context context) {
	}

	@Override
	public void transformPage(View page, float position) {
		if (position < -1 || position > 1) {
			page.setAlpha(0f);
			return;
		}
		float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
		page.setScaleX(scale);
		page.setScaleY(scale);
		page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
	}
}
