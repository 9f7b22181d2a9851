/*
 * Writes exchange-rate changes through the currency DAO when run on an executor: a non-null list
 * is updated as one batch and takes precedence, otherwise the single ExchangeRate passed to the
 * constructor is updated on its own.
 */
package com.velvitia.cryptotracker.network;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.ExchangeRate;

import java.util.List;

public class UpdateCurrency implements Runnable {
private List<ExchangeRate> listData;
private final BitDB bitDB;
private ExchangeRate exchangeRate;

    public UpdateCurrency(BitDB bitDB, ExchangeRate exchangeRate, List<ExchangeRate> list) {
        this.bitDB = bitDB;
        this.listData = list;
        this.exchangeRate = exchangeRate;
    }

    @Override
    public void run() {
        if (listData == null){
            bitDB.currencyDao().update(exchangeRate);
        } else {
            bitDB.currencyDao().update(listData);
        }

    }
}
