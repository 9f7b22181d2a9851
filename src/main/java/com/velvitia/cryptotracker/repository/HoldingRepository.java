/*
 * Looks up portfolio holdings for one coin slug by running a FetchTransactionBySlug task on the
 * disk executor and handing back that task's mediator LiveData straight away.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.FetchTransactionBySlug;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HoldingRepository  {


    private final BitService bitService;
    private final BitDB db;
    private final BitExecutors bitExecutors;

    @Inject
    public HoldingRepository(BitService bitService, BitDB db, BitExecutors bitExecutors) {
        this.bitService = bitService;
        this.db = db;
        this.bitExecutors = bitExecutors;
    }

    /**
     * Each call makes a new task, so callers should observe the returned LiveData rather than
     * expect data on return; repeated calls start repeated queries.
     */
    public LiveData<List<PortfolioCryptoWithTransaction>> getTransBySlug(String slug) {
        FetchTransactionBySlug fetchTransactionBySlug = new FetchTransactionBySlug(
                bitExecutors, db, slug
        );
        bitExecutors.diskIO().execute(fetchTransactionBySlug);
        return fetchTransactionBySlug.getMediatorLiveData();
    }
}
