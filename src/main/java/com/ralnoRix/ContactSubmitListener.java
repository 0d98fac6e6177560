/*
 * Click handler that passes each press to the contact screen's submitForm and keeps no state
 * itself.
 */
package com.ralnoRix;

import android.view.View;

class ContactSubmitListener implements View.OnClickListener {

	final Static_Contact_Us activity;

	ContactSubmitListener(Static_Contact_Us activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitForm();
	}
}
