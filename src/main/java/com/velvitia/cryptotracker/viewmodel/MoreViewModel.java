/*
 * Builds its MoreRepository with a new BitExecutors when constructed, and passes the repository's
 * LiveData of items straight through to callers.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.More;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.repository.MoreRepository;

import java.util.List;

/**
 * Items of the More tab, read from more.json by MoreRepository.
 */
public class MoreViewModel {
    private final MoreRepository moreRepository = new MoreRepository(new BitExecutors());

    public MoreViewModel(BitService bitService) {
    }

    public LiveData<List<More>> getListMore() {
        // Nothing is cached here; each call returns whatever the repository hands back.
        return moreRepository.getListMore();
    }
}
