/*
 * Serves a coin's market screen. It caches coin-detail LiveData and sort choices per slug, so
 * repeated calls for a slug reuse the same objects. Market lists are fetched from the repository
 * on every call, without caching.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.adapter.MarketsAdapter;
import com.velvitia.cryptotracker.entity.CoinDetail;
import com.velvitia.cryptotracker.entity.Market;
import com.velvitia.cryptotracker.entity.MarketList;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.repository.CoinDetailRepository;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class MarketViewModel extends ViewModel {

    public boolean isLoadingMore = false;
    public ArrayList<Market> arrayList = new ArrayList<>();

    private final CoinDetailRepository mCoinDetailRepository;

    private HashMap<String, LiveData<Resource<CoinDetail>>> mCoinDetailLiveData = new HashMap<>();
    private HashMap<String, LiveData<Resource<ApiResponse<MarketList>>>> mApiResponseList = new HashMap<>();
    private HashMap<String, MarketsAdapter.SORT> mSortTypeMap = new HashMap<>();

    @Inject
    MarketViewModel(final CoinDetailRepository cdRepo) {
        mCoinDetailRepository = cdRepo;
    }

    public LiveData<Resource<CoinDetail>> getCoinDetailLiveData(final String slug) {
        // The first request for a slug creates the LiveData, and later requests return that cached
        // instance, so all observers share one source.
        if (!mCoinDetailLiveData.containsKey(slug)) {
            mCoinDetailLiveData.put(slug, mCoinDetailRepository.getCoinDetailLiveData(slug));
        }
        return mCoinDetailLiveData.get(slug);
    }

    public LiveData<ApiResponse<MarketList>> getMarketList(final String slug) {
        // Not cached, so each call gets whatever the repository returns for the slug.
        return mCoinDetailRepository.getLiveDataResourceMarket(slug);
    }

    public MarketsAdapter.SORT getSortType(final String slug) {
        // An unknown slug defaults to NONE, and that default is stored.
        if (!mSortTypeMap.containsKey(slug)) {
            mSortTypeMap.put(slug, MarketsAdapter.SORT.NONE);
        }
        return mSortTypeMap.get(slug);
    }

    public void updateSortType(final String slug, final MarketsAdapter.SORT sortType) {
        // NONE is ignored, so once a slug has a real sort it cannot be set back to NONE here.
        if (sortType != MarketsAdapter.SORT.NONE)
            mSortTypeMap.put(slug, sortType);
    }

}
