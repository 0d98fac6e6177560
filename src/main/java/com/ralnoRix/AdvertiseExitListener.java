/*
 * Dialog button handler that cancels its dialog first and then finishes the Static_Advertise
 * activity, so one button press closes both.
 */
package com.ralnoRix;

import android.content.DialogInterface;

class AdvertiseExitListener implements DialogInterface.OnClickListener {

	final Static_Advertise activity;

	AdvertiseExitListener(Static_Advertise activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		activity.finish();
	}
}
