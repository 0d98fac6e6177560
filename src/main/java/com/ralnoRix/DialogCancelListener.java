/*
 * Cancels the dialog whose button was clicked; the stored HomeScreen is never read by onClick.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	final HomeScreen screen;

	DialogCancelListener(HomeScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

	}
}
