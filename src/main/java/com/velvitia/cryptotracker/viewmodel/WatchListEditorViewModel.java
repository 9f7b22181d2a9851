/*
 * Edits the watch list by forwarding changes to WatchListEditorRepository. Before saving a
 * reordered list, it rewrites each item's sort field from its list position, so the stored order
 * matches the order passed in.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.repository.WatchListEditorRepository;

import java.util.List;

import javax.inject.Inject;

public class WatchListEditorViewModel extends ViewModel {
    private final WatchListEditorRepository mWatchListEditorRepository;

    @Inject
    WatchListEditorViewModel(final WatchListEditorRepository watchListEditorRepository) {
        mWatchListEditorRepository = watchListEditorRepository;
    }

    public void updateCoin(final List<WatchTop> watchTops) {
        // Changes the caller's objects in place: items A, B, C get sort values 0, 1, 2, replacing
        // whatever they held; an empty list saves nothing new.
        for (int i = 0; i < watchTops.size(); i++) {
            watchTops.get(i).sort = i;
        }
        mWatchListEditorRepository.updateCoin(watchTops);
    }

    public void deleteCoin(final WatchTop watchTop) {
        mWatchListEditorRepository.deleteCoin(watchTop);
    }

    public LiveData<List<WatchTop>> getWatchItemLiveData() {
        return mWatchListEditorRepository.getWatchTopLiveData();
    }

    public void reloadListCoin() {
        mWatchListEditorRepository.reloadListCoin();
    }

}
