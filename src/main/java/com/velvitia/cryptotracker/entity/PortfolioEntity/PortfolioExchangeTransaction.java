package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.google.gson.annotations.SerializedName;

/**
 * A trade, deposit or withdrawal read from an exchange account. pair is "BASE/QUOTE"; type is
 * "transaction", "deposit", "withdraw" or "unknown".
 */
public class PortfolioExchangeTransaction {
    @SerializedName("pair")
    String pair;
    @SerializedName("type")
    String type;
    @SerializedName("isBuy")
    boolean isBuy;
    @SerializedName("amount")
    double amount;
    @SerializedName("price")
    double price;
    @SerializedName("total")
    double total;
    @SerializedName("fiatPrice")
    double fiatPrice;
    @SerializedName("fee")
    double fee;
    @SerializedName("time")
    long time;
    @SerializedName("note")
    String note;

    /**
     * A row for the local table; the caller sets its coin row id.
     */
    public PortfolioCryptoExchangeTransactionDB exportToDB(String exchange) {
        PortfolioCryptoExchangeTransactionDB db = new PortfolioCryptoExchangeTransactionDB();
        String[] symbols = pair.split("/");
        db.exchange = exchange;
        db.setExchangeBaseSymbol(symbols[0]);
        db.setExchangeSymbol(symbols.length > 1 ? symbols[1] : "");
        db.setIsBuy(isBuy ? 1 : 0);
        db.setAmount(amount);
        db.setPrice(price);
        db.setTotal(total);
        db.setFiatPrice(fiatPrice);
        db.setFee(fee);
        db.setTime(time);
        db.setType(type);
        db.setNote(note);
        db.isDeposit = "deposit".equals(type) ? 1 : 0;
        return db;
    }

    public String getPair() {
        return pair;
    }

    public String getType() {
        return type;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public String getNote() {
        return note;
    }
}
