/*
 * Closes the terms dialog and then finishes the terms activity, so declining leaves the screen.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class TermsExitListener implements DialogInterface.OnClickListener {

	final Static_TermsofService activity;

	TermsExitListener(Static_TermsofService activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		// This runs after the dialog is cancelled, so the dialog is gone before the activity it
		// belongs to finishes.
		activity.finish();
	}
}
