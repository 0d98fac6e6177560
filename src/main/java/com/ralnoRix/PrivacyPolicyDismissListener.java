/*
 * Dialog button handler that only cancels the dialog, so the privacy policy screen stays open.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class PrivacyPolicyDismissListener implements DialogInterface.OnClickListener {

	final Static_PrivacyPolicy activity;

	PrivacyPolicyDismissListener(Static_PrivacyPolicy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
