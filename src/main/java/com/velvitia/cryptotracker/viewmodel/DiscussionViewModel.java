/*
 * Hands out a coin's discussion data as LiveData by forwarding each slug request to
 * CoinDetailRepository.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.Reddit;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.repository.CoinDetailRepository;

import java.util.HashMap;

import javax.inject.Inject;

public class DiscussionViewModel extends ViewModel {
    private final CoinDetailRepository mCoinDetailRepository;
    private HashMap<String, LiveData<Resource<Reddit>>> mCoinDiscussionLiveData=new HashMap<>();


    @Inject
    DiscussionViewModel(final CoinDetailRepository coinDetailRepository) {
        mCoinDetailRepository = coinDetailRepository;
    }


    /**
     * Each call goes straight to the repository and nothing is kept in this method, so a caller
     * should hold on to the returned instance.
     */
    public LiveData<Resource<Reddit>> getCoinDiscussionLiveData(final String slug) {

        return mCoinDetailRepository.getCoinDiscussionLiveData(slug);
    }

}
