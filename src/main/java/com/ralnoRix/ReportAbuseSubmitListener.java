/*
 * Button handler that passes each tap straight to the report screen's submitForm.
 */
package com.ralnoRix;

import android.view.View;

class ReportAbuseSubmitListener implements View.OnClickListener {

	final Static_ReportAbuse activity;

	ReportAbuseSubmitListener(Static_ReportAbuse activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitForm();
	}
}
