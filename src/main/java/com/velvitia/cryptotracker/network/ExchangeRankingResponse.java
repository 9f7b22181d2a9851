/*
 * Gson target for the exchanges endpoint: the JSON array under "exchanges" fills exchangeDataList,
 * which stays null when that key is absent.
 */
package com.velvitia.cryptotracker.network;

import com.velvitia.cryptotracker.entity.ExchangeData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExchangeRankingResponse {
    @SerializedName("exchanges")
    List<ExchangeData> exchangeDataList;


    public List<ExchangeData> getExchangeDataList() {
        return exchangeDataList;
    }

    public void setExchangeDataList(List<ExchangeData> exchangeDataList) {
        this.exchangeDataList = exchangeDataList;
    }
}
