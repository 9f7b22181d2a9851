/*
 * Answers search queries over coins and currencies stored in the local BitDB and records search
 * history. Blank keywords fall back to stored history or a rank-ordered list, and non-blank ones
 * go to the search DAO. Plain reads return the DAO's LiveData directly. History writes and the
 * converter's merged query run on the disk IO executor.
 */
package com.velvitia.cryptotracker.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.network.BitExecutors;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchRepository {

    private final BitDB db;
    private final BitExecutors bitExecutors;

    @Inject
    public SearchRepository(BitDB db, BitExecutors bitExecutors) {
        this.db = db;
        this.bitExecutors = bitExecutors;
    }


    /**
     * TextUtils.isEmpty is true for null or "" (but not for spaces), and in that case history
     * entries are shown instead of matches.
     */
    public LiveData<List<Search>> search(String keyword){
        if (TextUtils.isEmpty(keyword)) {
            return  db.searchDao().getHistory(true);
        }else {
            return db.searchDao().search(keyword);
        }
    }

    /**
     * Like search, but an empty keyword lists every entry ordered by rank instead of history.
     */
    public LiveData<List<Search>> searchOrByRank(String keyword){
        if (TextUtils.isEmpty(keyword)) {
            return  db.searchDao().getAllOrByRank();
        }else {
            return db.searchDao().search(keyword);
        }
    }

    /**
     * Runs on the disk executor, stamped with the current time in milliseconds; callers get no
     * signal when the write finishes.
     */
    public void updateHistory(String  slug, boolean add){
        bitExecutors.diskIO().execute(()-> db.searchDao().updateHistory(slug,add,System.currentTimeMillis()));
    }

    /**
     * Feeds the converter screen by merging coins from searchNormal with currencies from
     * currencyDao, with the currencies appended after the coins.
     */
    public LiveData<List<Search>> searchConverter(String keyword) {
        final MutableLiveData<List<Search>> data = new MutableLiveData<>();
        if (TextUtils.isEmpty(keyword)) {
            return  db.searchDao().getHistory(true);
        }else {
            bitExecutors.diskIO().execute(()->{
                List<Search> searchList = db.searchDao().searchNormal(keyword);
                List<ExchangeRate> exchangeRateList = db.currencyDao().search(keyword);
                for (int i = 0; i < exchangeRateList.size(); i++) {
                    ExchangeRate exchangeRate = exchangeRateList.get(i);
                    // Each matching ExchangeRate becomes a Search that uses its slug as both slug
                    // and symbol and is flagged as not a coin, so one list can carry both kinds.
                    Search search = new Search();
                    search.name = exchangeRate.label;
                    search.slug = exchangeRate.slug;
                    search.symbol = exchangeRate.slug;
                    search.setCoin(false);
                    searchList.add(search);
                }
                // postValue is required because this code runs on a background thread, where
                // setValue would throw.
                data.postValue(searchList);
            });
            return data;
        }
    }
}
