/*
 * Closes the terms dialog without finishing the activity; the activity reference is kept but
 * unused.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class TermsDismissListener implements DialogInterface.OnClickListener {

	final Static_TermsofService activity;

	TermsDismissListener(Static_TermsofService activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
