/*
 * Dialog button handler that closes the dialog and then finishes the feedback screen.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class FeedbackExitListener implements DialogInterface.OnClickListener {

	final Static_Feedback activity;

	FeedbackExitListener(Static_Feedback activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
	}
}
