/*
 * One coin in an exchange response as Gson reads it: slug, symbol, name, balance and two
 * transaction lists, all exposed through getters only.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortfolioExchangeCrypto {

    @SerializedName("slug")
    String slug;

    /**
     * The symbol is read from the JSON key "coin", not "symbol".
     */
    @SerializedName("coin")
    String symbol;

    @SerializedName("name")
    String name;

    @SerializedName("balance")
    double balance;

    /**
     * buyTrans and fullTrans arrive as separate lists. Either one is null when its key is missing,
     * so check it before iterating.
     */
    @SerializedName("buyTrans")
    List<PortfolioExchangeTransaction> listBuyTrans;

    @SerializedName("fullTrans")
    List<PortfolioExchangeTransaction> listFullTrans;

    public String getSymbol() {
        return symbol;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public List<PortfolioExchangeTransaction> getListBuyTrans() {
        return listBuyTrans;
    }

    public List<PortfolioExchangeTransaction> getListFullTrans() {
        return listFullTrans;
    }

    public double getBalance() {
        return balance;
    }
}
