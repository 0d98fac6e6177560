/*
 * Dialog button handler that only cancels its dialog; the Static_Contact_Us screen that created it
 * stays open.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class ContactCancelListener implements DialogInterface.OnClickListener {

	final Static_Contact_Us activity;

	ContactCancelListener(Static_Contact_Us activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
