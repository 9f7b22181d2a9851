/*
 * Gson shape of an exchange response: a success flag, an error string, and a list of per-coin
 * transaction groups under "transactions". Fields missing from the JSON stay false or null.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortfolioExchange {

    @SerializedName("success")
    boolean isSuccess;

    @SerializedName("error")
    String error;

    @SerializedName("transactions")
    List<PortfolioExchangeCrypto> listTransactions;

    public List<PortfolioExchangeCrypto> getListTransactions() {
        return listTransactions;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getError() {
        return error;
    }
}
