/*
 * Supplies the ViewPager of IQDB_Banner_Details with one page per entry of photoImageUrls. Each
 * page inflates the movies_banner layout and hides its text block. It then hands the page's url to
 * the details' imageLoader with displayOptions, and the load and progress listeners share the
 * page's progress bar. A tap goes to BannerItemClickListener with the page position. Pages are
 * added at child index 0 and removed by destroyItem, and isViewFromObject matches them by
 * identity.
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

public class BannerPhotoPagerAdapter extends PagerAdapter {
	final IQDB_Banner_Details details;
	private final Context context;

	protected BannerPhotoPagerAdapter(IQDB_Banner_Details bannerDetails,
			Context ctx) {
		details = bannerDetails;
		context = ctx;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getCount() {
		// An empty list gives zero pages, so the pager asks for no position at all.
		return details.photoImageUrls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.movies_banner, null);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.trailer_image);
		ProgressBar progressBar = (ProgressBar) view
				.findViewById(R.id.loading);
		((RelativeLayout) view.findViewById(R.id.text_layout))
				.setVisibility(View.GONE);
		details.imageLoader
				.displayImage(details.photoImageUrls.get(position), imageView,
						details.displayOptions, new BannerImageLoadListener(this,
								progressBar),
						new BannerImageProgressListener(this, progressBar));
		imageView.setOnClickListener(new BannerItemClickListener(this,
				position));
		((ViewPager) container).addView(view, 0);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
