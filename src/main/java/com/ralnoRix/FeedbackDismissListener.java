/*
 * Dialog button handler that only closes the dialog and leaves the feedback screen open.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class FeedbackDismissListener implements DialogInterface.OnClickListener {

	final Static_Feedback activity;

	FeedbackDismissListener(Static_Feedback activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
