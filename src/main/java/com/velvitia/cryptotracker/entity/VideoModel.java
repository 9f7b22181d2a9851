/*
 * Holds a playlist video's fields, filled through setters, plus getVideoURL, which builds the
 * video's watch link from the playlist URL saved in MainPreferences. isSelected is a mutable flag
 * that none of the other members read or change.
 */
package com.velvitia.cryptotracker.entity;

import android.net.Uri;

import com.velvitia.cryptotracker.utils.MainPreferences;

/**
 * A video of the configured playlist; indexID is its position on the playlist page.
 */
public class VideoModel {
    private long indexID;
    private String videoID;
    private String title;
    private String duration;
    private String author;
    private String imageThumbnail;
    private boolean isSelected;

    /**
     * The watch page on the playlist's host.
     */
    public String getVideoURL() {
        // The playlist URL is read again on each call, so a changed preference shows in the next
        // link.
        Uri playList = Uri.parse(MainPreferences.getURLPlayList().getUrlLink());
        // Keeps the playlist URL's scheme and host, replaces its path with /watch, and drops every
        // existing query parameter before adding v. Example: a playlist URL whose path is playlist
        // with query list=X, and videoID abc, gives the same scheme and host with path /watch and
        // query v=abc.
        return playList.buildUpon().path("watch").clearQuery().appendQueryParameter("v", videoID).build().toString();
    }

    public long getIndexID() {
        return indexID;
    }

    public void setIndexID(long indexID) {
        this.indexID = indexID;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public void setImageThumbnail(String imageThumbnail) {
        this.imageThumbnail = imageThumbnail;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
