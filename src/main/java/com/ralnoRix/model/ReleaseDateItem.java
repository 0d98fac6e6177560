package com.ralnoRix.model;

/**
 * One row of the release-date list: the movie's name, its release date and its page URL.
 */
public class ReleaseDateItem {
	String movieName;
	String releaseDate;
	String movieUrl;

	public ReleaseDateItem(String movieName, String releaseDate, String movieUrl) {
		this.movieName = movieName;
		this.releaseDate = releaseDate;
		this.movieUrl = movieUrl;
	}

	public String getMovieName() {
		return movieName;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public String getMovieUrl() {
		return movieUrl;
	}
}
