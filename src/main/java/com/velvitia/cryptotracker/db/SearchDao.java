/*
 * Declares the data access contract for Search entities: single and batch insert, keyword search,
 * history reads, history update by slug, slug lookup, rank-ordered listings and a count by slug.
 * Several reads come in two forms, LiveData for observers and a plain return value for direct
 * calls.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.Search;

import java.util.List;

public abstract class SearchDao {
    //Insert item
    abstract public void insert(Search item);

    abstract public void insert(List<Search> item);

    abstract public LiveData<List<Search>> search(String keyword);

    abstract public List<Search> searchNormal(String keyword);

    abstract public LiveData<List<Search>> getHistory(boolean isHistory);

    abstract public List<Search> getHistoryNormal(boolean isHistory);

    abstract public void updateHistory(String slug, boolean isHistory, long lastView);

    abstract public Search getSearchBySlug(String slug);

    abstract public LiveData<List<Search>> getAll();

    abstract public LiveData<List<Search>> getAllOrByRank();

    abstract public List<Search> normalGetAllCoinByRank();

    abstract public int countItem(String slug);
}
