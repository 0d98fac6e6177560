/*
 * Dialog button handler that only cancels the dialog, so the report screen stays open.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class ReportAbuseDismissListener implements DialogInterface.OnClickListener {

	final Static_ReportAbuse activity;

	ReportAbuseDismissListener(Static_ReportAbuse activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
