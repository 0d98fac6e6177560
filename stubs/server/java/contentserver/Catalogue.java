// Stand-in for the film app's content server database: the catalogue in stubs/server/data, its links and image URLs.
package contentserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Catalogue {
	static final String RX = "http://www.ralnorix.com/bralara_api5", MX = "http://www.movies.example/api",
			M5 = "http://www.movies.example/movies_api5", CX = "http://www.cinema.example/api5",
			HX = "http://www.content-host.example/api5", IMG = "http://www.content-host.example/images";
	private static final String[] MON = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

	final Path dir;
	final List<Map<String, Object>> movies, artists, videos, galleries, events, stories, facts, articles, banners;
	private final Map<String, Map<String, Object>> byId = new HashMap<>();
	/** Image URL (as served) to the placeholder type that answers it. */
	final Map<String, String> images = new HashMap<>();

	Catalogue(Path dir) throws IOException {
		this.dir = dir;
		movies = load("movies");
		artists = load("artists");
		videos = load("videos");
		galleries = load("galleries");
		events = load("events");
		stories = load("stories");
		facts = load("facts");
		articles = load("articles");
		banners = load("banners");
		for (Map<String, Object> m : movies) {
			img("movie", m, "poster", "wide");
			for (int k = 1; k <= n(m, "photos"); k++) img("movie", m, "photo-" + k);
			for (int k = 1; k <= n(m, "wallpapers"); k++) img("movie", m, "wall-" + k);
		}
		for (Map<String, Object> a : artists) {
			img("artist", a, "portrait");
			for (int k = 1; k <= n(a, "photos"); k++) img("artist", a, "photo-" + k);
		}
		for (Map<String, Object> v : videos) img("video", v, "thumb");
		for (Map<String, Object> g : galleries) {
			img("gallery", g, "wide");
			for (int k = 1; k <= n(g, "images"); k++) img("gallery", g, String.valueOf(k));
		}
		for (Map<String, Object> s : stories) img("news", s, "xl", "thumb");
		for (Map<String, Object> f : facts) img("fact", f, "xl", "thumb");
		for (Map<String, Object> a : articles) img("article", a, "xl");
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> load(String name) throws IOException {
		String text = new String(Files.readAllBytes(dir.resolve(name + ".json")), StandardCharsets.UTF_8);
		List<Map<String, Object>> list = (List<Map<String, Object>>) Json.parse(text);
		for (Map<String, Object> e : list) byId.put(s(e, "id"), e);
		return list;
	}

	private void img(String type, Map<String, Object> e, String... variants) {
		for (String v : variants) images.put(image(type, e, v), type);
	}

	static String s(Map<String, Object> e, String key) {
		Object v = e.get(key);
		return v == null ? "" : v instanceof Double ? String.valueOf(((Double) v).intValue()) : v.toString();
	}

	static int n(Map<String, Object> e, String key) {
		return ((Double) e.get(key)).intValue();
	}

	static boolean b(Map<String, Object> e, String key) {
		return Boolean.TRUE.equals(e.get(key));
	}

	@SuppressWarnings("unchecked")
	static List<String> ids(Map<String, Object> e, String key) {
		return (List<String>) e.get(key);
	}

	static String image(String type, Map<String, Object> e, String variant) {
		return IMG + "/" + type + "/" + s(e, "id") + "-" + variant + ".jpg";
	}

	/** "2014-02-03" as the app shows it: "3 Feb 2014". */
	static String date(String iso) {
		if (iso.length() != 10) return iso;
		return Integer.parseInt(iso.substring(8)) + " " + MON[Integer.parseInt(iso.substring(5, 7)) - 1] + " " + iso.substring(0, 4);
	}

	/** The entity of an id, or null; with a prefix, only ids of that kind (m, a, v, g, e, n, f, s). */
	Map<String, Object> get(String id, String prefix) {
		return id == null || !id.startsWith(prefix) ? null : byId.get(id);
	}

	/** The one link function: the URL (or bare YouTube id) that opens the entity of an id. */
	String link(String id) {
		Map<String, Object> e = get(id, "");
		if (e == null) return "";
		switch (id.charAt(0)) {
		case 'm': {
			String st = s(e, "status");
			return MX + "/" + (st.equals("now_playing") ? "now_playing_detail" : st.equals("coming_soon") ? "coming_soon_detail" : "iqdb_movie_detail") + ".php?id=" + id;
		}
		case 'a': return MX + "/artist_detail.php?id=" + id;
		case 'g': return CX + "/gallery_popup.php?id=" + id;
		case 'n': return CX + "/news_detail.php?id=" + id;
		case 'f': return HX + "/hidden_detail.php?id=" + id;
		case 's': return MX + "/" + s(e, "kind") + ".php?id=" + id;
		case 'v': return s(e, "youtube_id");
		default: return "";
		}
	}

	static String share(String id) {
		return "http://www.ralnorix.com/share/" + id;
	}

	/** A name, whatever the kind of entity. */
	String title(String id) {
		Map<String, Object> e = get(id, "");
		return e == null ? "" : e.containsKey("name") ? s(e, "name") : s(e, "title");
	}

	static List<Map<String, Object>> where(List<Map<String, Object>> list, Predicate<Map<String, Object>> p) {
		List<Map<String, Object>> r = new ArrayList<>();
		for (Map<String, Object> e : list) if (p.test(e)) r.add(e);
		return r;
	}

	static List<Map<String, Object>> sorted(List<Map<String, Object>> list, String key, boolean numeric, boolean descending) {
		List<Map<String, Object>> r = new ArrayList<>(list);
		Comparator<Map<String, Object>> c = numeric ? Comparator.comparingInt(e -> Integer.parseInt(s(e, key)))
				: Comparator.comparing(e -> s(e, key));
		r.sort(descending ? c.reversed() : c);
		return r;
	}

	static Map<String, Object> obj(String... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int k = 0; k < kv.length; k += 2) m.put(kv[k], kv[k + 1]);
		return m;
	}
}
