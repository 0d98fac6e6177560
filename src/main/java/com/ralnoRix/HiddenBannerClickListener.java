package com.ralnoRix;

import android.content.Intent;
import android.view.View;

/**
 * Opens Hidden_banner_details and passes whatever newsUrl holds at click time as "url".
 */
class HiddenBannerClickListener implements View.OnClickListener {

	final Hidden_Did_u_Knw_Activity activity;
	
	HiddenBannerClickListener(Hidden_Did_u_Knw_Activity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {

		Intent i = new Intent(activity, Hidden_banner_details.class);
		i.putExtra("url", activity.newsUrl);
		activity.startActivity(i);
	}
}
