package com.ralnoRix;

import android.content.Intent;
import android.view.View;

/**
 * Opens Hidden_banner_details with the activity's newsUrl as "url". The value sent is whatever
 * newsUrl holds at click time, even if InterestingFactsLoadTask has not filled it yet.
 */
class InterestingFactsBannerClickListener implements View.OnClickListener {
	final Hidden_Intresting_Facts_Activity activity;
	
	InterestingFactsBannerClickListener(Hidden_Intresting_Facts_Activity factsActivity){
		this.activity = factsActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intentPass = new Intent(activity,
				Hidden_banner_details.class);
		intentPass.putExtra("url", activity.newsUrl);
		activity.startActivity(intentPass);
	}

}
