/*
 * Click handler that passes each press to the feedback screen's submitForm and keeps no state
 * itself.
 */
package com.ralnoRix;

import android.view.View;

class FeedbackSubmitListener implements View.OnClickListener {

	final Static_Feedback activity;

	FeedbackSubmitListener(Static_Feedback activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitForm();
	}
}
