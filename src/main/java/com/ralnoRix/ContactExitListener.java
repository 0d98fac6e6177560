/*
 * Dialog button handler that closes the dialog and then finishes the contact screen behind it.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class ContactExitListener implements DialogInterface.OnClickListener {

	final Static_Contact_Us activity;

	ContactExitListener(Static_Contact_Us activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
	}
}
