/*
 * Feedback form screen with a side drawer. onCreate binds five EditText fields and attaches
 * FeedbackSubmitListener to the submit button. submitForm validates all of them and, only if every
 * check passes, stores their texts in the String fields and starts a FeedbackEmailTask holding
 * this activity. Back closes an open drawer, or otherwise shows a quit confirmation.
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

public class Static_Feedback extends Activity {
	SlidingDrawer drawer;
	EditText enquiryField, firstNameField, emailField, phoneField, feedbackField;
	Button submitButton;
	ImageView searchIcon;
	
	/**
	 * Assigned only in submitForm once validation succeeds, and null before the first valid
	 * submit.
	 */
	String  firstName, email, phone, enquiry, feedback;

	/*
	 * Submission Form Methods
	 */
	final void submitForm() {
		// Nothing is copied when validation fails, so earlier values stay in place.
		if (validateForm()) {
			firstName = ((TextView) findViewById(R.id.contact_firstname))
					.getText().toString();
			email = ((TextView) findViewById(R.id.contact_email)).getText()
					.toString();
			phone = ((TextView) findViewById(R.id.contact_phonenumber))
					.getText().toString();
			enquiry = ((TextView) findViewById(R.id.contact_enquiry)).getText()
					.toString();
			// company_feedback is the extra field that sets this form apart from the contact form.
			feedback = ((TextView) findViewById(R.id.company_feedback)).getText()
					.toString();
			// Launched after every string is set, because the task is given the activity, not the
			// values.
			new FeedbackEmailTask(this).execute();
		}
	}

	/**
	 * Does not stop at the first failure, so all five fields reach FormValidator. Name, enquiry
	 * and feedback must be non-empty, email is checked with true and phone with false.
	 */
	final boolean validateForm() {
		boolean valid = true;
		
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
		if (!FormValidator.requireNonEmpty(feedbackField)) {
			valid = false;
		}
	return valid;
	}

	/*  
	 * Back button controls
	 */
	
	void showQuitDialog(String where) {
		// Cancelable, so back or an outside tap dismisses it without either button's listener
		// running.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to quit")
			   .setCancelable(true)
			   .setPositiveButton("OK", new FeedbackExitListener(this))
			   .setNegativeButton("Cancel", new FeedbackDismissListener(this));
		AlertDialog alert = builder.create();
		alert.setTitle("Film Corner");
		alert.show();
	}

	public void onBackPressed() {
		// The drawer takes back first; the quit dialog opens only when the drawer is shut.
		if (drawer.isOpened())
			drawer.closeAnimated();
		else
			showQuitDialog("Back");
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to precede setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.static_feedback);
		
		 searchIcon = (ImageView)findViewById(R.id.search);
		 // The search icon in the shared header is hidden here.
		 searchIcon.setVisibility(View.GONE);	
		 // onBackPressed uses drawer without a null check, so it must be set here in
		 // onCreate.
		 drawer = SideMenuSetup.createSideMenu(this, 11);
				
		firstNameField = (EditText) findViewById(R.id.contact_firstname);		
		emailField = (EditText) findViewById(R.id.contact_email);
		phoneField = (EditText) findViewById(R.id.contact_phonenumber);
		enquiryField = (EditText) findViewById(R.id.contact_enquiry);
		feedbackField = (EditText) findViewById(R.id.company_feedback);
		submitButton = (Button) findViewById(R.id.submit_button);
		submitButton.setOnClickListener(new FeedbackSubmitListener(this) );
		
	}
}
