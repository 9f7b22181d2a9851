/*
 * Contract between a coin list menu and its host, covering sort changes, the key and favorite
 * status.
 */
package com.velvitia.cryptotracker.common;

public interface IListCoinMenuListener {

    void onChangeCoinSort(int newSort);

    boolean isFavorite();

    void onUpdateKey(String newKey);

    void onUpdateFavoriteStatus();

    String getKey();
}
