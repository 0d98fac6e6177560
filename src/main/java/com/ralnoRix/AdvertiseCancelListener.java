/*
 * Dialog button handler that cancels the dialog it belongs to and leaves the Static_Advertise
 * screen that created it open.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class AdvertiseCancelListener implements DialogInterface.OnClickListener {

	final Static_Advertise activity;

	AdvertiseCancelListener(Static_Advertise activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
