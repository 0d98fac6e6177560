/*
 * Checks through Robolectric that FormValidator's field checks return false and set a message as
 * the field's error when input fails, and return true and clear the error once it passes.
 */
package com.bralara.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {

	/**
	 * A real EditText on the Robolectric application context, so setText, setError and getError
	 * act as on a device.
	 */
	private static EditText field(String text) {
		EditText et = new EditText(RuntimeEnvironment.getApplication());
		et.setText(text);
		return et;
	}

	@Test
	public void requiredFieldRejectsBlankTextAndClearsTheErrorOnceFilled() {
		// Three spaces count as blank, so the emptiness check is expected to ignore whitespace.
		EditText name = field("   ");
		assertFalse(FormValidator.requireNonEmpty(name));
		assertEquals("required", name.getError().toString());

		name.setText("Ann");
		assertTrue(FormValidator.requireNonEmpty(name));
		assertNull(name.getError());
	}

	@Test
	public void emailMustBePresentAndWellFormed() {
		EditText empty = field("");
		assertFalse(FormValidator.validateEmail(empty, true));
		assertEquals("required", empty.getError().toString());

		// A domain with no dot fails as invalid, while spaces around a well-formed address are
		// accepted.
		EditText bad = field("ann@example");
		assertFalse(FormValidator.validateEmail(bad, true));
		assertEquals("invalid email", bad.getError().toString());

		EditText good = field(" ann.lee@mail.example.com ");
		assertTrue(FormValidator.validateEmail(good, true));
		assertNull(good.getError());
	}

	@Test
	public void phoneIsOptionalUnlessRequired() {
		assertTrue(FormValidator.validatePhone(field(""), false));
		// Optional means only that empty passes; a filled value must still match ###-#######.
		EditText optionalWrong = field("5551234");
		assertFalse(FormValidator.validatePhone(optionalWrong, false));
		assertEquals("###-#######", optionalWrong.getError().toString());

		EditText wrong = field("5551234");
		assertFalse(FormValidator.validatePhone(wrong, true));
		assertEquals("###-#######", wrong.getError().toString());

		assertTrue(FormValidator.validatePhone(field("555-1234567"), true));
	}
}
