package com.ralnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {

	@Before
	public void startServer() {
		TestServer.start();
	}

	/** Image loads still running would post into the next test's main looper. */
	@After
	public void stopImageLoads() {
		ImageLoader.getInstance().stop();
	}

	private static boolean showsText(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return v.isShown();
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				if (showsText(((ViewGroup) v).getChildAt(i), text))
					return true;
		return false;
	}

	private static void idleFor(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * The drawer reposts each animation frame at once and reads the clock, so the looper is run
	 * task by task while the clock moves a frame at a time (idling would never end).
	 */
	private static void slideMenu() {
		for (int i = 0; i < 100; i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(16));
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static String error(Activity a, int id) {
		CharSequence e = ((EditText) a.findViewById(id)).getError();
		return e == null ? null : e.toString();
	}

	@Test
	public void eachInformationPageOpensFromItsMenuRowAndShowsItsText() {
		int[] rows = { 8, 9, 12, 13 };
		Class<?>[] pages = { Static_AboutUs.class, Static_Advertise.class,
				Static_TermsofService.class, Static_PrivacyPolicy.class };
		int[] texts = { R.string.static_about_text, R.string.static_advertise_text,
				R.string.static_terms_text, R.string.static_privacy_text };
		Activity host = Robolectric.setupActivity(Static_Contact_Us.class);
		for (int i = 0; i < rows.length; i++) {
			host.findViewById(R.id.sidemenu).performClick();
			slideMenu();
			ListView menu = (ListView) host.findViewById(R.id.sidemenu_listview);
			assertTrue(menu.isShown());
			shadowOf(menu).performItemClick(rows[i]);

			Intent next = shadowOf(host).getNextStartedActivity();
			assertEquals(pages[i].getName(), next.getComponent().getClassName());
			assertTrue(host.isFinishing());
			Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), next)
					.setup().get();
			assertTrue(showsText(page.getWindow().getDecorView(), page.getString(texts[i])));
			assertFalse(page.findViewById(R.id.search).isShown());
			host = page;
		}
	}

	/** Fills and sends one form; returns the submission the stand-in kept. */
	private static Map<String, String> sendValid(Activity a, String form) {
		type(a, R.id.contact_firstname, "Ann Lee");
		type(a, R.id.contact_email, "ann@mail.example");
		type(a, R.id.contact_phonenumber, "555-1234567");
		type(a, R.id.contact_enquiry, "Question about showtimes for €5");
		int before = TestServer.start().submissions(form).size();
		a.findViewById(R.id.submit_button).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		TestServer.waitUntil(() -> ShadowToast.getLatestToast() != null);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		List<Map<String, String>> sent = TestServer.start().submissions(form);
		assertEquals(before + 1, sent.size());
		Map<String, String> fields = sent.get(sent.size() - 1);
		assertEquals("Ann Lee", fields.get("name"));
		assertEquals("ann@mail.example", fields.get("email"));
		assertEquals("555-1234567", fields.get("phone"));
		assertEquals("Question about showtimes for €5", fields.get("enquiry"));
		return fields;
	}

	@Test
	public void contactFormIsCheckedThenReachesTheServerAndIsConfirmed() {
		Static_Contact_Us a = Robolectric.setupActivity(Static_Contact_Us.class);
		a.findViewById(R.id.submit_button).performClick();
		assertEquals("required", error(a, R.id.contact_firstname));
		assertEquals("required", error(a, R.id.contact_enquiry));
		assertEquals("required", error(a, R.id.contact_email));

		type(a, R.id.contact_firstname, "Ann Lee");
		type(a, R.id.contact_enquiry, "Hi");
		type(a, R.id.contact_email, "ann@mail");
		a.findViewById(R.id.submit_button).performClick();
		assertEquals("invalid email", error(a, R.id.contact_email));
		assertNull(error(a, R.id.contact_firstname));
		assertNull("no sending started", ShadowDialog.getLatestDialog());

		sendValid(a, "contact_us");
		assertEquals("Thank you for contacting us.", ShadowToast.getTextOfLatestToast());

		// A send that can't reach the server says so, not the earlier send's thanks.
		ShadowToast.reset();
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		} catch (IOException e) {
			throw new AssertionError(e);
		}
		a.findViewById(R.id.submit_button).performClick();
		TestServer.waitUntil(() -> ShadowToast.getLatestToast() != null);
		TestServer.start();
		assertEquals("Sending failed, please try again.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	@Config(qualifiers = "w1440dp-h800dp-mdpi")
	public void aSlowDragPastHalfTheMenuOpensItAndOpeningWhileItClosesReversesIt() {
		Static_AboutUs a = Robolectric.setupActivity(Static_AboutUs.class);
		View content = a.drawer.getChildAt(1);
		long t = SystemClock.uptimeMillis();
		a.drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 300, 0));
		for (int x = 45; x <= 605; x += 40)
			a.drawer.dispatchTouchEvent(MotionEvent.obtain(t, t += 500, MotionEvent.ACTION_MOVE, x, 300, 0));
		a.drawer.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 605, 300, 0));
		slideMenu();
		assertTrue(a.drawer.isOpened());
		assertEquals(700, content.getLeft());

		a.drawer.closeAnimated();
		for (int i = 0; i < 5; i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(16));
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertTrue(content.getLeft() < 700);
		a.drawer.openAnimated();
		slideMenu();
		assertEquals(700, content.getLeft());
	}

	@Test
	public void feedbackAndAbuseReportNeedTheirOwnBoxAndReachTheirEndpoints() {
		Static_Feedback f = Robolectric.setupActivity(Static_Feedback.class);
		f.findViewById(R.id.submit_button).performClick();
		assertEquals("required", error(f, R.id.company_feedback));
		type(f, R.id.company_feedback, "Great app");
		assertEquals("Great app", sendValid(f, "feedback").get("feedback"));
		assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		Static_ReportAbuse r = Robolectric.setupActivity(Static_ReportAbuse.class);
		r.findViewById(R.id.submit_button).performClick();
		assertEquals("required", error(r, R.id.page_report));
		type(r, R.id.page_report, "news story n001");
		assertEquals("news story n001", sendValid(r, "report_abuse").get("page_report"));
		assertEquals("Thank you, your report has been received.",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAsksToQuitOnEveryPageButFirstClosesAnOpenMenu() {
		Class<?>[] pages = { Static_AboutUs.class, Static_Advertise.class,
				Static_Contact_Us.class, Static_Feedback.class, Static_TermsofService.class,
				Static_PrivacyPolicy.class, Static_ReportAbuse.class };
		for (Class<?> page : pages) {
			Activity a = Robolectric.setupActivity(page.asSubclass(Activity.class));
			a.onBackPressed();
			AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals("Are you sure you want to quit",
					shadowOf(quit).getMessage().toString());
			quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			idleFor(10);
			assertFalse(quit.isShowing());
			assertFalse(a.isFinishing());

			a.onBackPressed();
			quit = (AlertDialog) ShadowDialog.getLatestDialog();
			quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idleFor(10);
			assertFalse(quit.isShowing());
			assertTrue(page.getSimpleName(), a.isFinishing());
		}

		Static_Feedback a = Robolectric.setupActivity(Static_Feedback.class);
		a.findViewById(R.id.sidemenu).performClick();
		slideMenu();
		assertTrue(a.drawer.isOpened());
		ShadowDialog.reset();
		a.onBackPressed();
		slideMenu();
		assertFalse(a.drawer.isOpened());
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(a.isFinishing());
	}
}
