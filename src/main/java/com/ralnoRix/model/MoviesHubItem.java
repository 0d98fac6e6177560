package com.ralnoRix.model;

/**
 * One entry of the movies hub: a movie (now playing or coming soon) or a video (trailer or other
 * video). The link is the movie's detail URL or the video's YouTube id; the info is the movie's
 * rating (now playing) or release date (coming soon), empty for a video.
 */
public class MoviesHubItem {
	String title;
	String imageUrl;
	String link;
	String info;

	public MoviesHubItem(String title, String imageUrl, String link, String info) {
		this.title = title;
		this.imageUrl = imageUrl;
		this.link = link;
		this.info = info;
	}

	public String getTitle() {
		return title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLink() {
		return link;
	}

	public String getInfo() {
		return info;
	}
}
