/*
 * Dialog button handler that cancels the dialog and then finishes the privacy policy screen.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class PrivacyPolicyExitListener implements DialogInterface.OnClickListener {

	final Static_PrivacyPolicy activity;

	PrivacyPolicyExitListener(Static_PrivacyPolicy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
	}
}
