/*
 * Runs one contact submission off the main thread in three steps. onPreExecute shows a modal
 * sending dialog. doInBackground builds four POST fields from the screen's firstName, email, phone
 * and enquiry fields and sends them. onPostExecute closes the dialog and shows a toast with the
 * result. The screen's fields must be set before execute, because the background step reads them
 * directly.
 */
package com.ralnoRix;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.Toast;

import com.bralara.net.HttpFetcher;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts the form values that submitForm stored on the screen, and shows the server's reply.
 */
class ContactUsTask extends AsyncTask<Void, Void, String> {

	final Static_Contact_Us activity;

	private ProgressDialog progressDialog;

	ContactUsTask(Static_Contact_Us activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setMessage("Sending...");
		// The dialog cannot be cancelled, so it stays up while the request runs and only
		// onPostExecute closes it.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	@Override
	protected String doInBackground(Void... unused) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("name", activity.firstName));
		params.add(new BasicNameValuePair("email", activity.email));
		params.add(new BasicNameValuePair("phone", activity.phone));
		params.add(new BasicNameValuePair("enquiry", activity.enquiry));

		String response = new HttpFetcher().fetch(
				"http://www.ralnorix.com/bralara_api5/contact_us.php", HttpFetcher.POST,
				params);

		// A failed request gives null, and only a reply with status "success" counts as sent.
		if (response != null) {
			try {
				JSONObject reply = new JSONObject(response);
				if ("success".equals(reply.optString("status"))) {
					// On a success reply with no message key, getString throws. The catch then
					// leads to null, which shows the failure toast.
					return reply.getString("message");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(String message) {
		progressDialog.dismiss();
		Toast.makeText(activity,
				message != null ? message : "Sending failed, please try again.",
				Toast.LENGTH_LONG).show();
	}
}
