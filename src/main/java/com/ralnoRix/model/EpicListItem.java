package com.ralnoRix.model;

/**
 * One row of the Epic 100 list: its rank, the movie's name and year, and the URL of its epic
 * detail page.
 */
public class EpicListItem {
	String index;
	String movieName;
	String year;
	String url;

	public EpicListItem(String index, String movieName, String year, String url) {
		this.index = index;
		this.movieName = movieName;
		this.year = year;
		this.url = url;
	}

	public String getIndex() {
		return index;
	}

	public String getMovieName() {
		return movieName;
	}

	public String getYear() {
		return year;
	}

	public String getMovieYear() {
		return year;
	}

	public String getUrl() {
		return url;
	}
}
