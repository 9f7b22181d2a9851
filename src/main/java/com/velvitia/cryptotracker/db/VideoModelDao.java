/*
 * Declares the video store: list and single inserts, marking a video selected by videoID, lookup
 * by videoID, a LiveData video list, and clearing stored data.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.VideoModel;

import java.util.List;

public abstract class VideoModelDao {
    public abstract void insert(List<VideoModel> videoModels);

    public abstract void insert(VideoModel videoModel);

    public abstract void setSelectedVideo(String videoID, boolean selected);

    public abstract LiveData<List<VideoModel>> getListVideo();

    public abstract VideoModel getVideoByVideoID(String videoID);

    public abstract void clearData();
}
