/*
 * Serves currency exchange rates from the local database and refreshes them from the network.
 * loadCurrency runs a DataHandler that fetches on every load, stores the rates, marks default
 * favorites when none are set, and writes each currency's inverse rate into the coin converter
 * table. The other reads go straight to the DAO, and the two update methods hand an UpdateCurrency
 * task to the disk executor.
 */
package com.velvitia.cryptotracker.repository;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.CurrencyDao;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchCurrency;
import com.velvitia.cryptotracker.network.UpdateCurrency;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CurrencyRepository {

    private static final String KEY = "exchange-rate";
    private final BitDB db;
    private final CurrencyDao currencyDao;
    private final BitService bitService;
    private final BitExecutors bitExecutors;

    @Inject
    public CurrencyRepository(BitExecutors bitExecutors,
                              BitDB db,
                              CurrencyDao currencyDao,
                              BitService bitService) {

        this.db = db;
        this.currencyDao = currencyDao;
        this.bitService = bitService;
        this.bitExecutors = bitExecutors;
    }

    /**
     * Stored rates are read through loadConcurrency and refreshed by a FetchCurrency task on the
     * network executor.
     */
    public LiveData<Resource<List<ExchangeRate>>> loadCurrency() {

        return new DataHandler<List<ExchangeRate>, List<ExchangeRate>>(bitExecutors) {

            @Override
            protected void saveCallResult(@NonNull List<ExchangeRate> items) {

                // No favorites yet: mark BTC, ETH, USD and EUR as the default favorites
                if (!items.isEmpty() && items.get(0).indexFavorite == 0) {
                    // The default favorites use the stream API, so on devices below API level 24
                    // no defaults are set and the rates are saved as received.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ExchangeRate btc = items.stream().filter(exchangeRate -> exchangeRate.slug.equals("BTC")).findAny().orElse(null);
                        btc.favorite=1;
                        btc.indexFavorite=1;
                        ExchangeRate eth = items.stream().filter(exchangeRate -> exchangeRate.slug.equals("ETH")).findAny().orElse(null);
                        eth.favorite=1;
                        eth.indexFavorite=2;
                        //USD
                        ExchangeRate usd = items.stream().filter(exchangeRate -> exchangeRate.slug.equals("USD")).findAny().orElse(null);
                        usd.favorite=1;
                        usd.indexFavorite=3;
                        //EUR
                        ExchangeRate eur = items.stream().filter(exchangeRate -> exchangeRate.slug.equals("EUR")).findAny().orElse(null);
                        eur.favorite=1;
                        eur.indexFavorite=4;
                    }
                }


                // The rates are inserted before the converter rows are updated from them.
                currencyDao.insert(items);
                for(int i=0;i<items.size();i++){
                    ExchangeRate exchangeRate=items.get(i);
                    String slug=exchangeRate.slug;
                    // The multiplier is the inverse of the rate: a rate of 0.5 gives 2.0, and a
                    // rate of 0 gives positive infinity rather than an exception, since this is
                    // double division.
                    double mult=1d/exchangeRate.rate;

                    db.coinConverterDao().updateCoinConverterBySlug(slug,mult);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable List<ExchangeRate> data) {
             // Always true, so every loadCurrency call starts a network request whatever is
             // cached.
             return true;
            }

            @NonNull
            @Override
            protected LiveData<List<ExchangeRate>> loadFromDb() {
                return currencyDao.loadConcurrency();
            }

            @Override
            protected LiveData<ApiResponse<List<ExchangeRate>>> createCall() {

                // The fetch task is also given the database.
                FetchCurrency currency = new FetchCurrency(bitService, db);
                bitExecutors.networkIO().execute(currency);
                return currency.getLiveData();
            }
        }.asLiveData();
    }

    /**
     * Direct DAO query with no network request; the list reflects whatever the last save left.
     */
    public LiveData<List<ExchangeRate>> loadCurrencyNotFavorite(){
        return currencyDao.loadCurrencyNotFavorite();
    };


    public LiveData<List<ExchangeRate>> loadCurrencyFavorite(){
        return currencyDao.loadCurrencyFavorite();
    };

    /**
     * Same query as loadFromDb above, without starting a fetch.
     */
    public LiveData<List<ExchangeRate>> loadAllCurrency(){
        return currencyDao.loadConcurrency();
    };


    /**
     * Returns at once; UpdateCurrency is given the single rate and a null list and runs on the
     * disk executor.
     */
    public void updateCurrency(ExchangeRate er){
        UpdateCurrency updateCurrency = new UpdateCurrency(db, er,null);
        bitExecutors.diskIO().execute(updateCurrency);
    }
    /**
     * The same as updateCurrency with the roles swapped: a null single rate and the whole list.
     */
    public void updateListCurrency(final List<ExchangeRate> er){
        UpdateCurrency updateCurrency = new UpdateCurrency(db, null,er);
        bitExecutors.diskIO().execute(updateCurrency);
    }
}
