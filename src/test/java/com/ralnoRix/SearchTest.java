package com.ralnoRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	private Activity host;

	@Before
	public void startServer() {
		TestServer.start();
	}

	/** Opens Search from a side-menu host's search icon, as the user does. */
	private Search openSearch() {
		host = Robolectric.setupActivity(Static_AboutUs.class);
		host.findViewById(R.id.search).performClick();
		Intent next = shadowOf(host).getNextStartedActivity();
		assertEquals(Search.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(Search.class, next).setup().get();
	}

	private static ListView list(Search s) {
		return (ListView) s.findViewById(R.id.listView1);
	}

	private static void typeAndWait(Search s, String text) {
		((EditText) s.findViewById(R.id.autoTv)).setText(text);
		TestServer.waitUntil(() -> s.findViewById(R.id.progressBar1).getVisibility() == View.GONE);
	}

	private static View row(Search s, int i) {
		TestServer.waitUntil(() -> list(s).getChildCount() > i);
		return list(s).getChildAt(i);
	}

	@Test
	public void typingOrTheSearchKeyShowsMatchingResultsAndNoMatchShowsTheEmptyText() {
		Search s = openSearch();
		typeAndWait(s, "midnight");
		int count = list(s).getAdapter().getCount();
		assertTrue(count > 0);
		for (int i = 0; i < count; i++) {
			View row = row(s, i);
			String title = ((TextView) row.findViewById(R.id.text_line)).getText().toString();
			assertTrue(title, title.toLowerCase().contains("midnight"));
			ImageView image = (ImageView) row.findViewById(R.id.imageView1);
			TestServer.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
		}
		assertFalse(s.findViewById(R.id.empty_searchtext).isShown());

		EditText box = (EditText) s.findViewById(R.id.autoTv);
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertTrue("the search key starts a search", s.findViewById(R.id.progressBar1).isShown());
		TestServer.waitUntil(() -> !s.findViewById(R.id.progressBar1).isShown());
		assertEquals(count, list(s).getAdapter().getCount());

		typeAndWait(s, "zzqxv");
		assertEquals(0, list(s).getAdapter().getCount());
		assertTrue(s.findViewById(R.id.empty_searchtext).isShown());
	}

	@Test
	public void tappingAResultOpensTheScreenItsLinkNames() {
		Search s = openSearch();
		typeAndWait(s, "midnight");
		int count = list(s).getAdapter().getCount();
		boolean video = false;
		for (int i = 0; i < count; i++) {
			String url = ((com.ralnoRix.model.TripleStringBox) list(s).getAdapter().getItem(i)).getSlot3();
			shadowOf(list(s)).performItemClick(i);
			Intent started = shadowOf(s).getNextStartedActivity();
			if (url.contains("now_playing_detail")) {
				assertEquals(Now_Playing_Movie_Details.class.getName(), started.getComponent().getClassName());
			} else if (url.contains("news_detail")) {
				assertEquals(NewsDetailsActivity.class.getName(), started.getComponent().getClassName());
			} else {
				video = true;
				assertEquals(null, started);
				assertTrue("service-missing message", ShadowDialog.getLatestDialog().isShowing());
				continue;
			}
			assertEquals(url, started.getStringExtra("url"));
		}
		assertTrue(video);
	}

	@Test
	public void backArrowLeavesSearchForTheScreenItWasOpenedFrom() {
		Search s = openSearch();
		assertFalse(host.isFinishing());
		s.findViewById(R.id.back_button).performClick();
		assertTrue(s.isFinishing());
		assertFalse(host.isFinishing());
	}
}
