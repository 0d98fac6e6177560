/*
 * Static checks for EditText fields that trim the text, clear any earlier error, and on failure
 * put a message on the field and return false. validateEmail and validatePhone only supply a regex
 * and a message to validatePattern, which first calls requireNonEmpty when the field is required.
 */
package com.bralara.Helper;

import android.widget.EditText;

import java.util.regex.Pattern;

public class FormValidator {
	public static boolean requireNonEmpty(EditText et) {
		boolean valid = false;
		String trimmed = et.getText().toString().trim();
		et.setError(null);

		// Whitespace-only input counts as empty, because the length is read after trim.
		if (trimmed.length() == 0) {
			et.setError("required");
		} else {
			valid = true;
		}
		return valid;
	}

	public static boolean validatePattern(EditText et, String pattern,
			String error, boolean required) {
		boolean valid = false;
		String trimmed = et.getText().toString().trim();
		et.setError(null);

		if (!required || requireNonEmpty(et)) {
			// When required, empty text gets the "required" error before the pattern is tested;
			// when optional, only non-empty text is tested.
			if (trimmed.length() > 0 && !Pattern.matches(pattern, trimmed)) {
				et.setError(error);
			} else {
				valid = true;
			}
		}
		return valid;
	}

	public static boolean validateEmail(EditText et, boolean required) {
		return validatePattern(
				et,
				"^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
						+ "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
				"invalid email", required);
	}

	public static boolean validatePhone(EditText et, boolean required) {
		// Pattern.matches needs the whole trimmed text to match: 123-4567890 passes, while
		// 1234567890 gets the ###-####### error.
		return validatePattern(
				et, "\\d{3}-\\d{7}", "###-#######", required);
	}
}
