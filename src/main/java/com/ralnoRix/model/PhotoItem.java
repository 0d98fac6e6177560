package com.ralnoRix.model;

/**
 * One photo of a movie page.
 */
public class PhotoItem {
	String imageUrl;

	public PhotoItem(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
