/*
 * Declares the operations on ExchangeRate records that a subclass must implement: single and list
 * inserts and updates, plain lists, a keyword search and a slug lookup. Three of the lookups
 * return LiveData, and every other method works synchronously.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.ExchangeRate;

import java.util.List;

public abstract class CurrencyDao {

    public abstract void insert(List<ExchangeRate> list);

    public abstract void insert(ExchangeRate exchangeRate);

    public abstract void update(List<ExchangeRate> list);

    public abstract void update(ExchangeRate exchangeRate);

    public abstract LiveData<List<ExchangeRate>> loadConcurrency();

    /**
     * The flag is passed first, followed by slug and id.
     */
    public abstract void updateCurrency(int isFavorite, String slug, int id);

    public abstract List<ExchangeRate> loadAllCurrency();

    public abstract List<ExchangeRate> search(String keyword);

    public abstract LiveData<List<ExchangeRate>> loadCurrencyFavorite();

    public abstract LiveData<List<ExchangeRate>> loadCurrencyNotFavorite();

    public abstract ExchangeRate getExchangeRateBySlug(String slug);
}
