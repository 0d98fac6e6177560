/*
 * Holds one box-office list entry as five strings, set once by the constructor and only read back
 * through getters.
 */
package com.ralnoRix.model;

/**
 * One movie of the top-ten box-office list.
 */
public class Movie {
	String title;
	String releaseDate;
	/**
	 * Rating and votes stay text, so callers parse them if they need numbers.
	 */
	String rating;
	String votes;
	String movieUrl;

	public Movie(String title, String releaseDate, String rating, String votes, String movieUrl) {
		this.title = title;
		this.releaseDate = releaseDate;
		this.rating = rating;
		this.votes = votes;
		this.movieUrl = movieUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public String getRating() {
		return rating;
	}

	public String getVotes() {
		return votes;
	}

	public String getMovieUrl() {
		return movieUrl;
	}
}
