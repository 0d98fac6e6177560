/*
 * Dialog button handler that cancels the dialog and then finishes the Static_AboutUs activity
 * given to its constructor, closing that screen too.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class AboutExitListener implements DialogInterface.OnClickListener {

	final Static_AboutUs activity;

	AboutExitListener(Static_AboutUs activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
	}
}
