package com.ralnoRix.model;

/**
 * One artist of a top-ten celebrity list: name, image, rank, votes and the URL of the artist's
 * profile.
 */
public class Artist {
	String name;
	String imageUrl;
	String rank;
	String votes;
	String detailsUrl;
	String artistId;

	public Artist(String name, String imageUrl, String rank, String votes, String detailsUrl) {
		this.name = name;
		this.imageUrl = imageUrl;
		this.rank = rank;
		this.votes = votes;
		this.detailsUrl = detailsUrl;
	}

	public Artist(String name, String imageUrl, String rank, String votes, String detailsUrl,
			String artistId) {
		this(name, imageUrl, rank, votes, detailsUrl);
		this.artistId = artistId;
	}

	public String getName() {
		return name;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getPosterUrl() {
		return imageUrl;
	}

	public String getRank() {
		return rank;
	}

	public String getDetailsUrl() {
		return detailsUrl;
	}
}
