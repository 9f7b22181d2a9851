/*
 * Declares the Exchange table operations: bulk insert, renaming an exchange by name, and observing
 * the exchanges stored for one slug.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.Exchange;

import java.util.List;

public abstract class ExchangeDao {
    public abstract void insert(List<Exchange> items);

    public abstract void updateExchange(String exchangeOld, String exchangeNew);

    public abstract LiveData<List<Exchange>> getExchanges(String slug);

}
