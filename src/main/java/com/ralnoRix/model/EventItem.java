package com.ralnoRix.model;

/**
 * An event of a movie page: its image, the URL of its gallery and its name.
 */
public class EventItem {
	String imageUrl;
	String url;
	String title;

	public EventItem(String imageUrl, String url, String title) {
		this.imageUrl = imageUrl;
		this.url = url;
		this.title = title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}
}
