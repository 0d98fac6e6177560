package com.ralnoRix.model;

/**
 * One video of the short-films screen: its name, its thumbnail URL and its YouTube id.
 */
public class IntervalVideo {
	String videoName;
	String imageUrl;
	String videoId;

	public IntervalVideo(String videoName, String imageUrl, String videoId) {
		this.videoName = videoName;
		this.imageUrl = imageUrl;
		this.videoId = videoId;
	}

	public String getVideoName() {
		return videoName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getVideoId() {
		return videoId;
	}
}
