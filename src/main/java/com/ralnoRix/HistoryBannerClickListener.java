package com.ralnoRix;

import android.content.Intent;
import android.view.View;

/**
 * Opens Hidden_banner_details with the activity's newsUrl as "url". The value sent is whatever
 * newsUrl holds at click time, even if HistoryLoadTask has not filled it yet.
 */
class HistoryBannerClickListener implements View.OnClickListener {
	final Hidden_History_Repeats_Activity activity;
	
	HistoryBannerClickListener(Hidden_History_Repeats_Activity hiddenHistoryRepeatsActivity){
		this.activity = hiddenHistoryRepeatsActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intentPass = new Intent(activity,
				Hidden_banner_details.class);
		intentPass.putExtra("url", activity.newsUrl);
		activity.startActivity(intentPass);
	}

}
