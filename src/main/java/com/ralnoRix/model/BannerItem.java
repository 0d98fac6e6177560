package com.ralnoRix.model;

/**
 * A movie banner of an ever-green artist: the movie's image and its page URL.
 */
public class BannerItem {
	String imageUrl;
	String url;

	public BannerItem(String imageUrl, String url) {
		this.imageUrl = imageUrl;
		this.url = url;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getUrl() {
		return url;
	}
}
