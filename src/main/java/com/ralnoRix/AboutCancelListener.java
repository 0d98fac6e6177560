/*
 * Dialog button handler that cancels the dialog it is attached to and leaves the About screen
 * open.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class AboutCancelListener implements DialogInterface.OnClickListener {

	final Static_AboutUs activity;

	AboutCancelListener(Static_AboutUs activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
