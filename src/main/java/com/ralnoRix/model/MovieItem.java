package com.ralnoRix.model;

/**
 * An artist's popular movie (its image and page URL) or popular photo (its image URL).
 */
public class MovieItem {
	String movieImage;
	String movieUrl;
	String imageUrl;

	public MovieItem(String movieImage, String movieUrl) {
		this.movieImage = movieImage;
		this.movieUrl = movieUrl;
	}

	public MovieItem(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getMovieImage() {
		return movieImage;
	}

	public String getMovieUrl() {
		return movieUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
