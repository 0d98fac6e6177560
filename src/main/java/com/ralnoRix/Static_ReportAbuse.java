/*
 * Report-abuse form screen with a side drawer. onCreate binds five EditText fields, including
 * page_report, and hooks ReportAbuseSubmitListener to the submit button. submitForm validates
 * every field and, only on full success, copies the texts into the String fields and starts a
 * ReportAbuseTask given this activity. Back closes an open drawer, or else asks for confirmation.
 */
package com.ralnoRix;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrora.slidingdrawer.library.core.app.drawer.SlidingDrawer;
import com.bralara.Helper.FormValidator;
import com.bralara.drawer.SideMenuSetup;

public class Static_ReportAbuse extends Activity {
	SlidingDrawer drawer;
	EditText enquiryField, firstNameField, emailField, phoneField, reportField;
	Button submitButton;
	ImageView searchIcon;
	
	/**
	 * pageReport holds the page_report text; all five are filled only by submitForm after a valid
	 * check.
	 */
	String  firstName, email, phone, enquiry, pageReport;

	/*
	 * Submission Form Methods
	 */
	final void submitForm() {
		// On a failed check nothing is read, so the previous strings remain.
		if (validateForm()) {
			firstName = ((TextView) findViewById(R.id.contact_firstname))
					.getText().toString();
			email = ((TextView) findViewById(R.id.contact_email)).getText()
					.toString();
			phone = ((TextView) findViewById(R.id.contact_phonenumber))
					.getText().toString();
			enquiry = ((TextView) findViewById(R.id.contact_enquiry)).getText()
					.toString();
			// page_report is the field this form adds to the contact fields.
			pageReport = ((TextView) findViewById(R.id.page_report)).getText()
					.toString();
			// Started only after all five strings are set, since the task reads them through the
			// activity.
			new ReportAbuseTask(this).execute();
		}
	}

	/**
	 * Checks every field even after a failure, starting with the report text. Report, name and
	 * enquiry must be non-empty, email is checked with true and phone with false.
	 */
	final boolean validateForm() {
		boolean valid = true;
		
		if (!FormValidator.requireNonEmpty(reportField)) {
			valid = false;
		}
		if (!FormValidator.requireNonEmpty(firstNameField )) {
			valid = false;
		}
		if (!FormValidator.requireNonEmpty(enquiryField )) {
			valid = false;
		}		
		if (!FormValidator.validateEmail(emailField, true)) {
			valid = false;
		}
		if (!FormValidator.validatePhone(phoneField, false)) {
			valid = false;
		}
	return valid;
	}

	/*  
	 * Back button controls
	 */
	
	void showQuitDialog(String where) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Cancelable, so back or an outside tap dismisses it with neither button listener called.
		builder.setMessage("Are you sure you want to quit")
			   .setCancelable(true)
			   .setPositiveButton("OK", new ReportAbuseExitListener(this))
			   .setNegativeButton("Cancel", new ReportAbuseDismissListener(this));		
		AlertDialog alert = builder.create();
		alert.setTitle("Film Corner");	
		alert.show();
	}

	public void onBackPressed() {
		// The drawer is closed first if open; only a closed drawer leads to the quit dialog.
		if (drawer.isOpened())
			drawer.closeAnimated();
		else
			showQuitDialog("Back");
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.static_reportabuse);
		
		 searchIcon = (ImageView)findViewById(R.id.search);
		 // This page hides the shared header's search icon.
		 searchIcon.setVisibility(View.GONE);	
		 	
		 // onBackPressed uses drawer without a null check, so it must be set here in
		 // onCreate.
		 drawer = SideMenuSetup.createSideMenu(this, 14);
				
		firstNameField = (EditText) findViewById(R.id.contact_firstname);		
		emailField = (EditText) findViewById(R.id.contact_email);
		phoneField = (EditText) findViewById(R.id.contact_phonenumber);
		enquiryField = (EditText) findViewById(R.id.contact_enquiry);
		reportField = (EditText) findViewById(R.id.page_report);
		submitButton = (Button) findViewById(R.id.submit_button);
		submitButton.setOnClickListener(new ReportAbuseSubmitListener(this) );		
	}
}
