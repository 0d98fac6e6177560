package com.bralara.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoRix.TestServer;
import com.ralnoRix.model.EpicListItem;
import com.ralnoRix.model.SixStringBox;

import contentserver.ContentServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own HttpFetcher and page parsers against the content-server stand-in (server-contract.md). */
@RunWith(RobolectricTestRunner.class)
public class ContentServerTest {
	static final String RX = "http://www.ralnorix.com/bralara_api5/", MX = "http://www.movies.example/api/",
			CX = "http://www.cinema.example/api5/", HX = "http://www.content-host.example/api5/";
	static final String STORY = "title_en short_desc_en created xl_image_url iamge_url news_url",
			ARTICLE = "xl_image_url title_en full_description created_by created_on share_url also_read_title also_read_link",
			VIDEO = "video_name video_url image_url", TEASER = "movie_name released_date user_rating image_url movie_url",
			TILE = "artist_id image_url name artist_url";

	/** url, path to an array (or object), its minimum length, the keys every element must carry. */
	static final String[][] ENDPOINTS = {
			{RX + "home.php", "0.banner", "5", "id title image_url banner_url"}, {RX + "home.php", "0.iqdb", "5", TILE},
			{RX + "home.php", "0.now_playing", "5", TEASER}, {RX + "home.php", "0.trailers", "5", VIDEO},
			{RX + "home.php", "0.gallery", "30", "name folder_name gallery_url image_url"}, {RX + "home.php", "0.news", "3", STORY},
			{RX + "home.php", "0.hidden_treasures", "3", STORY}, {RX + "home.php", "0.events", "2", "event_name event_image detailed_description"},
			{RX + "movies.php", "0.now_playing", "5", TEASER}, {RX + "movies.php", "0.coming_soon", "5", TEASER},
			{RX + "movies.php", "0.trailers", "5", VIDEO}, {RX + "movies.php", "0.other_videos", "5", VIDEO},
			{RX + "interval.php", "0.trending", "5", VIDEO}, {RX + "interval.php", "0.more_short_films", "5", VIDEO},
			{RX + "interval.php", "0.video_songs", "5", VIDEO}, {RX + "search.php?keyword=kesh", "", "1", "title image_url url type"},
			{MX + "db.php", "0.profiles", "5", TILE}, {MX + "db.php", "0.ever_greens", "5", TILE},
			{"http://www.movies.example/movies_api5/toptencele.php", "0.heros", "10", "artist_name artist_image artist_rank artist_votes details_url"},
			{"http://www.movies.example/movies_api5/toptencele.php", "0.heroines", "10", "artist_name artist_image artist_rank artist_votes details_url artist_id"},
			{MX + "topmovies_at_boxoffice.php", "", "10", "movie_name released_date rating votes movie_url"},
			{MX + "release_dates.php", "", "1", "movie_name movie_release_date movie_url"},
			{MX + "sensational_star.php?id=s001", "", "1", ARTICLE}, {MX + "ctrl_z.php?id=s002", "", "1", ARTICLE},
			{RX + "epic_detail.php?id=m016", "", "1", ARTICLE},
			{MX + "artist_detail.php?id=a001", "0.lime_light", "1", "artist_name birth_name artist_image category occupation date_of_birth "
					+ "place_of_birth artist_bio full_bio personal_life career trivia upcoming_movies debut_movie debut_year rank user_rating votes share_url"},
			{MX + "artist_detail.php?id=a001", "0.most_popular_movies", "1", "movie_image movie_url"},
			{MX + "now_playing_detail.php?id=m001", "0.lime_light", "1", "movie_id movie_name image_url released_date user_rating vote share_url story"},
			{MX + "now_playing_detail.php?id=m001", "0.overview", "1", "cast banner editor cinematography music producer director"},
			{MX + "now_playing_detail.php?id=m001", "0.review", "1", "tag_line user_rating plot performance direction music other verdict"},
			{MX + "now_playing_detail.php?id=m001", "0.events", "1", "event_name image_url detailed_description created_date"},
			{MX + "now_playing_detail.php?id=m001", "0.video", "1", VIDEO}, {MX + "now_playing_detail.php?id=m001", "0.photo", "1", "image_url"},
			{MX + "coming_soon_detail.php?id=m011", "0.review", "1", "tag_line"}, {MX + "iqdb_movie_detail.php?id=m016", "0.wallpaper", "1", "image_url"},
			{CX + "gallery.php", "0.banner", "5", "id title banner_image banner_url image_url"},
			{CX + "gallery.php", "0.actresses", "51", "name gallery_url image_url"},
			{CX + "gallery.php", "0.actors", "51", "name gallery_url image_url folder_name"},
			{CX + "gallery.php", "0.wallpapers", "5", "movie_name movie_still_image gallery_url"},
			{CX + "gallery.php", "0.movie_stills", "5", "movie_name movie_still_image gallery_url"},
			{CX + "gallery_popup.php?id=g001", "", "1", "image_url"}, {CX + "did_you_know.php", "banner", "1", STORY},
			{HX + "history_repeat.php", "banner", "1", STORY}, {HX + "interesting_facts.php?page=1", "more_stories", "1", STORY},
			{HX + "hidden_detail.php?id=f001", "", "1", "xl_image_url title_en detail_text created_date share_url"},
			{CX + "news.php?page=0", "more_stories", "10", STORY},
			{CX + "news_detail.php?id=n001", "", "1", ARTICLE + " also_see_title also_see_link"}};

	ContentServer server;

	@Before
	public void setUp() {
		server = TestServer.start();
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

	@Test
	public void everyEndpointAnswersWithTheKeysTheAppReads() throws Exception {
		for (String[] e : ENDPOINTS) {
			Object node = new JSONTokener(new HttpFetcher().fetch(e[0], HttpFetcher.GET)).nextValue();
			for (String step : e[1].isEmpty() ? new String[0] : e[1].split("\\."))
				node = node instanceof JSONArray ? ((JSONArray) node).get(Integer.parseInt(step)) : ((JSONObject) node).get(step);
			JSONArray items = node instanceof JSONArray ? (JSONArray) node : new JSONArray().put(node);
			assertTrue(e[0] + " " + e[1], items.length() >= Integer.parseInt(e[2]));
			for (int i = 0; i < items.length(); i++)
				for (String key : e[3].split(" "))
					assertTrue(e[0] + " " + e[1] + " " + key, items.getJSONObject(i).get(key) instanceof String);
		}
		assertEquals("[]", new HttpFetcher().fetch(MX + "artist_detail.php?id=a999", HttpFetcher.GET));
		assertEquals("{\"more_stories\":[]}", new HttpFetcher().fetch(CX + "news.php?page=9", HttpFetcher.GET));
	}

	@Test
	public void postedFormsAreKeptAndAnswered() throws Exception {
		String[][] forms = {{"contact_us", "enquiry", "Thank you for contacting us."}, {"feedback", "feedback", "Thank you for your feedback."},
				{"report_abuse", "page_report", "Thank you, your report has been received."}};
		for (String[] f : forms) {
			int before = server.submissions(f[0]).size();
			List<NameValuePair> params = new ArrayList<>(Arrays.asList(new BasicNameValuePair("name", "Ann Lee "),
					new BasicNameValuePair("email", "ann@mail.example"), new BasicNameValuePair("phone", ""), new BasicNameValuePair(f[1], "café & more")));
			JSONObject reply = new JSONObject(new HttpFetcher().fetch(RX + f[0] + ".php", HttpFetcher.POST, params));
			assertEquals(f[2], reply.getString("message"));
			assertEquals(f[0], reply.getString("form"));
			List<Map<String, String>> kept = server.submissions(f[0]);
			assertEquals(before + 1, kept.size());
			assertEquals("Ann Lee ", kept.get(before).get("name"));
			assertEquals("café & more", kept.get(before).get(f[1]));
		}
	}
}
