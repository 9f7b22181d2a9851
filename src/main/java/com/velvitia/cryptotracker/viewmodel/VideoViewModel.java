/*
 * Gives the video screen the repository's video-list LiveData and forwards reload and selection
 * requests to VideoRepository, keeping only the repository reference.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.VideoModel;
import com.velvitia.cryptotracker.repository.VideoRepository;

import java.util.List;

import javax.inject.Inject;

public class VideoViewModel extends ViewModel {
    private final VideoRepository repository;

    @Inject
    VideoViewModel(final VideoRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<VideoModel>> getListVideoLiveData() {
        return repository.getListVideo();
    }

    public void setReloadData() {
        repository.fetchVideo();
    }

    public void setSelectedVideo(String videoID) {
        repository.setSelectedVideoID(videoID);
    }

}
