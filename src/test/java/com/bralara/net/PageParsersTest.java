/*
 * Runs the news and movie page parsers against TestServer through real fetches. Each parser
 * instance keeps the items of every page it has read, so one instance is asked for successive
 * pages and the running total is checked.
 */
package com.bralara.net;

import static org.junit.Assert.assertEquals;

import com.ralnoRix.TestServer;
import com.ralnoRix.model.EpicListItem;
import com.ralnoRix.model.SixStringBox;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own page parsers, through HttpFetcher, against the content-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PageParsersTest {
	/**
	 * The news request goes to CX but its detail link points at HX, so parsed URLs can name
	 * another host.
	 */
	static final String RX = "http://www.ralnorix.com/bralara_api5/", CX = "http://www.cinema.example/api5/",
			HX = "http://www.content-host.example/api5/";

	@Before
	public void setUp() {
		TestServer.start();
	}

	@Test
	public void newsParserReadsTriviaPagesUntilAPagePastTheEnd() {
		NewsSearchParser parser = new NewsSearchParser();
		String url = CX + "did_you_know.php?page=";
		List<?> items = parser.search(url + 0);
		assertEquals(10, items.size());
		SixStringBox newest = (SixStringBox) items.get(0);
		assertEquals("Did you know: Bridge 1", newest.getSlot1());
		assertEquals(HX + "hidden_detail.php?id=f001", newest.getSlot6());
		// Page 1 adds one item to the ten already held, giving 11; page 2 is past the end and adds
		// none, so the total stays 11.
		assertEquals(11, parser.search(url + 1).size());
		assertEquals(11, parser.search(url + 2).size());
	}

	@Test
	public void movieParserReadsEpic100PagesUntilAPagePastTheEnd() {
		MovieSearchParser parser = new MovieSearchParser();
		List<?> items = parser.search(RX + "epic100_movie.php?page=0");
		assertEquals(10, items.size());
		EpicListItem first = (EpicListItem) items.get(0);
		assertEquals("1", first.getIndex());
		assertEquals(RX + "epic_detail.php?id=m016", first.getUrl());
		assertEquals(11, parser.search(RX + "epic100_movie.php?page=1").size());
		assertEquals(11, parser.search(RX + "epic100_movie.php?page=5").size());
	}
}
