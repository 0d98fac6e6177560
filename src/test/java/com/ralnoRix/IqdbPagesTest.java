/*
 * Robolectric tests open the hub's detail screens straight from a URL extra, using the helpers of
 * IqdbHubTest, and check their texts, images, galleries and the Intents they start. shown waits
 * until a title view is filled, which marks the end of the page load. assertTexts then compares
 * pairs of view id and text. Taps on pager pages, list rows and buttons are checked through the
 * next started Intent. The server is started before each test and image loads are stopped after
 * it.
 */
package com.ralnoRix;

import static com.ralnoRix.IqdbHubTest.MX;
import static com.ralnoRix.IqdbHubTest.next;
import static com.ralnoRix.IqdbHubTest.page;
import static com.ralnoRix.IqdbHubTest.start;
import static com.ralnoRix.IqdbHubTest.text;
import static com.ralnoRix.IqdbHubTest.waitForImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 10: the iQDB artist, movie and article pages. */
@RunWith(RobolectricTestRunner.class)
public class IqdbPagesTest {
	/**
	 * Base of the image URLs that gallery Intents are expected to list.
	 */
	static final String IMG = "http://www.content-host.example/images";

	@Before
	public void server() {
		TestServer.start();
	}

	/** Image loads still running would post into the next test's main looper. */
	@After
	public void stopImageLoads() {
		ImageLoader.getInstance().stop();
	}

	static View shown(Activity screen, int titleId) {
		// The decor view is the root of the whole window, so lookups from it reach every view the
		// screen inflated.
		View root = screen.getWindow().getDecorView();
		// The filled title is the sign that the page's data is bound; texts read before it would
		// still be empty.
		TestServer.waitUntil(() -> text(root, titleId).length() > 0);
		return root;
	}

	/** Checks the texts shown, given as pairs of view id and text. */
	static void assertTexts(View root, Object... idAndText) {
		// Arguments alternate id, text, id, text; an odd count makes the i + 1 read throw, and an
		// id not boxed as Integer fails the cast. Shown texts are trimmed, so leading or trailing
		// spaces in a view don't fail a check.
		for (int i = 0; i < idAndText.length; i += 2)
			assertEquals(idAndText[i + 1], text(root, (Integer) idAndText[i]).trim());
	}

	@Test
	public void artistProfileShowsTheArtistAndOpensMoviesAndPhotos() {
		IQDB_Banner_Details profile = start(IQDB_Banner_Details.class, MX + "/artist_detail.php?id=a001");
		View root = shown(profile, R.id.artist_name);
		assertTexts(root, R.id.artist_name, "Arin Amberly", R.id.artist_category, "Actor", R.id.artist_user_rating, "4.8",
				R.id.artist_rank, "1", R.id.artist_votes, "6000 Votes", R.id.artist_date_of_birth, "1 Jan 1950",
				R.id.artist_bio, "Arin Amberly is a screen performer known for quiet, careful roles. Started on stage.",
				R.id.artist_place_of_birth, "Talvora City", R.id.artist_debut_movie, "Halden Morning", R.id.artist_debut_year, "1975",
				R.id.artist_personal_life, "Lives in Brenna and keeps a small garden.",
				R.id.artist_career, "More than 10 films over two decades.",
				R.id.artist_trivia, "Once learned to juggle for a single scene.", R.id.artist_upcoming_movies, "Halden River");
		// The image is checked after the texts, as it loads on its own.
		waitForImage(root, R.id.artist_image);

		// Each popular movie opens the page its link names.
		ViewPager movies = (ViewPager) root.findViewById(R.id.artist_movies_pager);
		// Each of the three popular movies opens a different screen, matched by its link's kind:
		// page i must open targets[i] with links[i]. For example, the now-playing link opens
		// Now_Playing_Movie_Details.
		Class<?>[] targets = { Now_Playing_Movie_Details.class, Movies_Coming_Soon.class, IQDB_Inner_Movie_Details.class };
		String[] links = { "now_playing_detail.php?id=m001", "coming_soon_detail.php?id=m011", "iqdb_movie_detail.php?id=m021" };
		for (int i = 0; i < 3; i++) {
			page(movies, i).findViewById(R.id.trailer_image).performClick();
			assertEquals(MX + "/" + links[i], next(profile, targets[i]).getStringExtra("url"));
		}

		// Tapping photo page 1 must open the image pager with the artist's full photo list and
		// start it at position 1, the tapped photo.
		page((ViewPager) root.findViewById(R.id.artist_photos_pager), 1).findViewById(R.id.trailer_image).performClick();
		Intent photos = next(profile, ImagePagerActivity.class);
		assertEquals(Arrays.asList(IMG + "/artist/a001-photo-1.jpg", IMG + "/artist/a001-photo-2.jpg"),
				photos.getStringArrayListExtra("gallery_images"));
		// The default of -1 makes a missing position extra fail instead of reading as 0.
		assertEquals(1, photos.getIntExtra("position", -1));
	}

	@Test
	public void everGreenArtistClipsTheBioAndOpensAMovie() {
		IQDB_Evergreen_Details artist = start(IQDB_Evergreen_Details.class, MX + "/artist_detail.php?id=a008");
		View root = shown(artist, R.id.evergreen_name);
		assertTexts(root, R.id.evergreen_name, "Hale Jolvane", R.id.evergreen_birth_name, "Hale Galdor Jolvane",
				R.id.evergreen_date_of_birth, "9 Aug 1971", R.id.evergreen_birth_place, "Evrin City",
				R.id.evergreen_occupation, "Actor", R.id.evergreen_bio, "Hale Jolvane grew up in Evrin and worked in theatre before films.");
		waitForImage(root, R.id.evergreen_image);

		TextView bio = (TextView) root.findViewById(R.id.evergreen_bio);
		View more = root.findViewById(R.id.evergreen_show_button), less = root.findViewById(R.id.evergreen_hide_button);
		// The bio starts clipped to 8 lines with the hide button invisible. "More" lifts the limit
		// to Integer.MAX_VALUE and swaps which button shows; "less" brings back the 8-line limit
		// and the more button.
		assertEquals(8, bio.getMaxLines());
		assertEquals(View.INVISIBLE, less.getVisibility());
		more.performClick();
		assertEquals(Integer.MAX_VALUE, bio.getMaxLines());
		assertEquals(View.VISIBLE, less.getVisibility());
		assertEquals(View.INVISIBLE, more.getVisibility());
		less.performClick();
		assertEquals(8, bio.getMaxLines());
		assertEquals(View.VISIBLE, more.getVisibility());

		// The first evergreen movie opens the now-playing screen.
		page((ViewPager) root.findViewById(R.id.evergreen_movies_pager), 0).findViewById(R.id.trailer_image).performClick();
		assertEquals(MX + "/now_playing_detail.php?id=m008", next(artist, Now_Playing_Movie_Details.class).getStringExtra("url"));
	}

	@Test
	public void everGreenMoviePageIsReachedFromTheArtistsClassicMovie() {
		IQDB_Evergreen_Details artist = start(IQDB_Evergreen_Details.class, MX + "/artist_detail.php?id=a008");
		View root = shown(artist, R.id.evergreen_name);
		// A movie link of the iqdb kind, tapped here, opens the evergreen movie screen, while the
		// same kind of link on the artist profile opens IQDB_Inner_Movie_Details.
		page((ViewPager) root.findViewById(R.id.evergreen_movies_pager), 1).findViewById(R.id.trailer_image).performClick();
		Intent intent = next(artist, IQDB_Evergreen_Movie_Details.class);
		assertEquals(MX + "/iqdb_movie_detail.php?id=m018", intent.getStringExtra("url"));

		// The evergreen movie screen is started from the Intent the tap produced, so the link is
		// followed as the app sent it.
		View movie = shown(start(IQDB_Evergreen_Movie_Details.class, intent), R.id.evergreen_movie_name);
		assertTexts(movie, R.id.evergreen_movie_name, "Ostrel Tide", R.id.evergreen_movie_release_date, "10 Jun 1958",
				R.id.evergreen_movie_rating, "4.7", R.id.evergreen_movie_cast, "Hale Jolvane, Bina Kestrel",
				R.id.evergreen_movie_banner, "Rennick Pictures", R.id.evergreen_movie_editor, "Arin Amberly",
				R.id.evergreen_movie_cinematography, "Cavi Orrick", R.id.evergreen_movie_music, "Eira Lorrin",
				R.id.evergreen_movie_producer, "Garo Corvane", R.id.evergreen_movie_director, "Isra Tolvin",
				R.id.evergreen_movie_story, "In Ostrel, a family keeps a promise made long ago.");
		waitForImage(movie, R.id.evergreen_movie_poster);
	}

	@Test
	public void iqdbMoviePageShowsTheMovieAndOpensPhotosEventsAndVideos() {
		IQDB_Inner_Movie_Details movie = start(IQDB_Inner_Movie_Details.class, MX + "/iqdb_movie_detail.php?id=m001");
		View root = shown(movie, R.id.inner_movie_name);
		// The movie name fills both the title and the name views, and the story fills both the
		// story and the glance views.
		assertTexts(root, R.id.inner_title, "Talvora Bridge", R.id.inner_movie_name, "Talvora Bridge",
				R.id.inner_released_date, "3 Jan 2014", R.id.inner_rating, "4.5", R.id.inner_votes, "1500",
				R.id.inner_cast, "Arin Amberly, Asha Dunmore", R.id.inner_banner, "Olvast Pictures", R.id.inner_editor, "Daro Brisk",
				R.id.inner_cinematography, "Feno Pellan", R.id.inner_music, "Hela Marsh", R.id.inner_producer, "Joro Dunmore",
				R.id.inner_director, "Lana Amberly", R.id.inner_tagline, "Some promises outlast the people who made them.",
				R.id.inner_story, "In Talvora, a family keeps a promise made long ago.",
				R.id.inner_glance, "In Talvora, a family keeps a promise made long ago.",
				R.id.inner_plot, "A slow start that rewards patience.", R.id.inner_performance, "The leads are warm and believable.",
				R.id.inner_direction, "Steady and unhurried.", R.id.inner_review_music, "Gentle songs that stay with you.",
				R.id.inner_other, "Fine camera work in the night scenes.", R.id.inner_verdict, "Worth a visit.");
		waitForImage(root, R.id.inner_poster);

		// Photo page 1 opens a two-photo gallery at position 1; wallpaper page 0 below opens a
		// one-wallpaper gallery at position 0.
		page((ViewPager) root.findViewById(R.id.inner_photos_pager), 1).findViewById(R.id.trailer_image).performClick();
		Intent pager = next(movie, ImagePagerActivity.class);
		assertEquals(Arrays.asList(IMG + "/movie/m001-photo-1.jpg", IMG + "/movie/m001-photo-2.jpg"),
				pager.getStringArrayListExtra("gallery_images"));
		assertEquals(1, pager.getIntExtra("position", -1));
		page((ViewPager) root.findViewById(R.id.inner_wallpapers_pager), 0).findViewById(R.id.trailer_image).performClick();
		pager = next(movie, ImagePagerActivity.class);
		assertEquals(Arrays.asList(IMG + "/movie/m001-wall-1.jpg"), pager.getStringArrayListExtra("gallery_images"));
		assertEquals(0, pager.getIntExtra("position", -1));

		// The event shows its name and picture, and opens its gallery.
		AdapterView<?> events = (AdapterView<?>) root.findViewById(R.id.inner_events_gallery);
		// The events gallery has children only after its data loads and it lays out.
		TestServer.waitUntil(() -> events.getChildCount() > 0);
		assertEquals("Premiere Evening", text(events.getChildAt(0), R.id.text_line));
		waitForImage(events.getChildAt(0), R.id.imageView1);
		events.performItemClick(events.getChildAt(0), 0, 0);
		// The event's gallery link starts from a different base than MX.
		assertEquals("http://www.cinema.example/api5/gallery_popup.php?id=g118",
				next(movie, GalleryDetails_Activity.class).getStringExtra("url"));

		// With a YouTube player installed, a row and a play button start it with the video's id.
		ComponentName player = new ComponentName("com.google.android.youtube", "Player");
		// A stand-alone activity answering the player's START action is registered, so the intent
		// to start the player finds an activity to run.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(player);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(player,
				new IntentFilter("com.google.android.youtube.api.StandalonePlayerActivity.START"));
		AdapterView<?> videos = (AdapterView<?>) root.findViewById(R.id.inner_videos_list);
		// Both video rows must be laid out before one is tapped.
		TestServer.waitUntil(() -> videos.getChildCount() == 2);
		videos.performItemClick(videos.getChildAt(1), 1, 0);
		// Tapping row 1 and the play button of row 0 must each start the player for a result, with
		// that row's video id.
		assertEquals("Ytv021Qz7xK", shadowOf(movie).getNextStartedActivityForResult().intent.getStringExtra("video_id"));
		videos.getChildAt(0).findViewById(R.id.play_layout).performClick();
		assertEquals("Ytv001Qz7xK", shadowOf(movie).getNextStartedActivityForResult().intent.getStringExtra("video_id"));
	}

	@Test
	public void articlesShowImageTitleBodyAuthorAndDate() {
		IQDB_Sensational_Star_Activity star = start(IQDB_Sensational_Star_Activity.class, MX + "/sensational_star.php?id=s001");
		View root = shown(star, R.id.sensational_title);
		assertTexts(root, R.id.sensational_title, "Star of the week: Arin Amberly",
				R.id.sensational_description, "Arin Amberly talks about a year of new roles.",
				R.id.sensational_created_by, "Created by Eira Lorrin on", R.id.sensational_created_on, "12 Feb 2014",
				R.id.sensational_also_read_title, "Halden festival opens");
		waitForImage(root, R.id.sensational_image);
		// isShown also needs every parent to be visible, so the also-read link is really on screen
		// before it is tapped.
		assertTrue(root.findViewById(R.id.sensational_also_read_title).isShown());
		root.findViewById(R.id.sensational_also_read_title).performClick();
		assertEquals("http://www.cinema.example/api5/news_detail.php?id=n004",
				next(star, NewsDetailsActivity.class).getStringExtra("url"));

		// The Ctrl Z article is started straight from its URL and checked the same way.
		View ctrlZ = shown(start(IQDB_CntrlZ_Activity.class, MX + "/ctrl_z.php?id=s002"), R.id.cntrlz_title);
		assertTexts(ctrlZ, R.id.cntrlz_title, "Ctrl Z: the scene that was cut",
				R.id.cntrlz_description, "A look back at a scene cut from Nessa Lantern.",
				R.id.cntrlz_created_by, "Created by Garo Corvane on", R.id.cntrlz_date, "5 Feb 2014");
		waitForImage(ctrlZ, R.id.cntrlz_image);
	}
}
