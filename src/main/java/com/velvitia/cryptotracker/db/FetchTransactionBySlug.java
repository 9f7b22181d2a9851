/*
 * Combines a slug's portfolio crypto transactions with its exchange transactions into one
 * observable list. run fetches the crypto LiveData from portfolioCryptoDao and, on the main
 * thread, attaches it as a source of mediatorLiveData. Each emission of that source starts a
 * diskIO task that reads the exchange transactions from portfolioCryptoExchangeDBDao and converts
 * each one with convertTo(true). That task appends them to the emitted list and posts the combined
 * list. Nothing reaches getMediatorLiveData until run has executed, the source has emitted, and
 * the mediator has an active observer.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.PortfolioExchangeCryptoWithTransaction;
import com.velvitia.cryptotracker.network.BitExecutors;

import java.util.List;

public class FetchTransactionBySlug implements Runnable {

    private BitExecutors bitExecutors;
    private BitDB bitDB;
    String slug;

    /**
     * Callers observe this mediator and not the DAO LiveData, so they see the merged list.
     */
    MediatorLiveData<List<PortfolioCryptoWithTransaction>> mediatorLiveData = new MediatorLiveData<>();
    private MutableLiveData<List<PortfolioCryptoWithTransaction>> result = new MutableLiveData<>();

    public FetchTransactionBySlug(BitExecutors bitExecutors,
                                  BitDB bitDB,
                                  String slug) {
        this.bitExecutors = bitExecutors;
        this.bitDB = bitDB;
        this.slug = slug;
    }

    @Override
    public void run() {
        LiveData<List<PortfolioCryptoWithTransaction>> portfolioCryptoWithTransactions =
                bitDB.portfolioCryptoDao().getAllTransactionBySlug(slug);

        // addSource is posted to the main thread because MediatorLiveData requires source changes
        // to be made there.
        bitExecutors.mainThread()
                .execute(
                        () ->
                            mediatorLiveData.addSource(portfolioCryptoWithTransactions,
                                portfolioCryptoWithTransactionList ->
                                        bitExecutors.diskIO()
                                                .execute(() -> {
                                                            List<PortfolioExchangeCryptoWithTransaction> list =
                                                                    bitDB
                                                                            .portfolioCryptoExchangeDBDao()
                                                                            .getAllTransactionBySlugNormal(slug);
                                                            // Exchange entries are appended to the same list
                                                            // instance the source emitted, so crypto entries
                                                            // come first. For example, 3 crypto entries plus 2
                                                            // exchange entries post a list of 5.
                                                            for (PortfolioExchangeCryptoWithTransaction pec: list) {
                                                                portfolioCryptoWithTransactionList
                                                                        .add(pec.convertTo(true));
                                                            }
                                                            // postValue is used because this runs off the main
                                                            // thread. Several quick posts may reach observers
                                                            // only as the latest one.
                                                            mediatorLiveData
                                                                        .postValue(portfolioCryptoWithTransactionList);
                                                        })
                                    )
                                        );

    }

    public MediatorLiveData<List<PortfolioCryptoWithTransaction>> getMediatorLiveData() {
        return mediatorLiveData;
    }

    public MutableLiveData<List<PortfolioCryptoWithTransaction>> getResult() {
        return result;
    }
}
