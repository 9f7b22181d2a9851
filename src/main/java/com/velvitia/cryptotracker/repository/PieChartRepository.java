/*
 * Starts a portfolio summary fetch and returns its observable result, which pairs the summary with
 * pie chart data inside a Resource.
 */
package com.velvitia.cryptotracker.repository;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.PortfolioEntity.SummaryPortfolio;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchPortfolioSummary;
import com.github.mikephil.charting.data.PieData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PieChartRepository {
    private final BitDB mDatabase;
    private final BitService mNetworkService;
    private final BitExecutors mExecutors;


    @Inject
    PieChartRepository(final BitDB database,
                       final BitService bitService, final BitExecutors executors) {
        mDatabase = database;
        mNetworkService = bitService;
        mExecutors = executors;
    }


    public LiveData<Resource<Pair<SummaryPortfolio, PieData>>> getDataFromPortfolioID() {
        // A new FetchPortfolioSummary is built on each call, so two calls never share a task or a
        // LiveData.
        FetchPortfolioSummary fetchPortfolioSummary = new FetchPortfolioSummary(mExecutors, mNetworkService, mDatabase);
        mExecutors.networkIO().execute(fetchPortfolioSummary);
        // The LiveData is returned as soon as the task is queued on the network executor, usually
        // before it holds a value.
        return fetchPortfolioSummary.getMutableLiveData();
    }
}
