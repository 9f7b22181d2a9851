/*
 * Declares the Coin operations: inserting a list or varargs of coins, a LiveData list of every
 * coin, and a lookup by slug.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.Coin;

import java.util.List;

public abstract class CoinDao {
    public abstract void insert(List<Coin> coinList);

    public abstract void insert(Coin... coin);

    public abstract LiveData<List<Coin>> getAllCoin();

    public abstract Coin getCoinBySlug(String slug);

}
