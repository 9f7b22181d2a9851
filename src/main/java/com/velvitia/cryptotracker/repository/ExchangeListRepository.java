/*
 * Loads the exchange ranking with one blocking Retrofit call on the network executor and posts the
 * list into a LiveData that is returned before the call ends.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.ExchangeData;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.ExchangeRankingResponse;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

/**
 * Exchange ranking from /api/v3/exchanges.
 */
@Singleton
public class ExchangeListRepository {
    private final BitExecutors executors;
    private final BitService bitService;

    @Inject
    public ExchangeListRepository(BitExecutors executors, BitService bitService) {
        this.executors = executors;
        this.bitService = bitService;
    }

    /**
     * Posts the ranked list; a failed request posts nothing.
     */
    public LiveData<List<ExchangeData>> getExchangeData() {
        MutableLiveData<List<ExchangeData>> data = new MutableLiveData<>();
        // Each call starts its own request.
        executors.networkIO().execute(() -> {
            try {
                Response<ExchangeRankingResponse> response = bitService.getExchanges().execute();
                // An error reply can arrive without a body; like an IOException, it then leaves
                // the LiveData with no value, so observers see no difference between a failure and
                // a reply still on its way.
                if (response.body() != null && response.body().getExchangeDataList() != null) {
                    data.postValue(response.body().getExchangeDataList());
                }
            } catch (IOException ignored) {
            }
        });
        return data;
    }
}
