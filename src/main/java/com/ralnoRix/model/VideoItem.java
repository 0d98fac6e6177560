package com.ralnoRix.model;

/**
 * A wallpaper of a movie page (its image URL), or a video (its name, YouTube video id and
 * thumbnail).
 */
public class VideoItem {
	String wallpaperUrl;
	String videoName;
	String videoUrl;
	String imageUrl;

	public VideoItem(String wallpaperUrl) {
		this.wallpaperUrl = wallpaperUrl;
	}

	public VideoItem(String videoName, String videoUrl, String imageUrl) {
		this.videoName = videoName;
		this.videoUrl = videoUrl;
		this.imageUrl = imageUrl;
	}

	public String getWallpaperUrl() {
		return wallpaperUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getVideoId() {
		return videoUrl;
	}
}
