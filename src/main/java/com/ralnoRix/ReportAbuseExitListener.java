/*
 * Dialog button handler that cancels the dialog and then finishes the report screen.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class ReportAbuseExitListener implements DialogInterface.OnClickListener {

	final Static_ReportAbuse activity;

	ReportAbuseExitListener(Static_ReportAbuse activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
	}
}
