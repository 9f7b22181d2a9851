/*
 * Flat record for one transaction of a portfolio coin. It holds base and quote symbols, int buy
 * flags, total, price, fiat price, fee, amount, time, prices, type and a note. setUniqueCode
 * builds a string key from the owning record id and several trade values. convertTo wraps the
 * record in a PortfolioCryptoExchangeTransaction with a given exchange and pair.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.velvitia.cryptotracker.entity.PortfolioCryptoExchangeTransaction;

public class PortfolioCryptoExchangeTransactionDB {
    String exchangeBaseSymbol;
    String exchangeSymbol;
    /**
     * isBuy and isBuyTransaction are separate int flags with separate setters; setting one leaves
     * the other unchanged.
     */
    int isBuy;
    double total;
    double price;
    double fiatPrice;
    double fee;
    double amount;
    long time;
    double usd_price;
    public int isDeposit = 0;
    double quote_price;

    String type;
    int isBuyTransaction;
    String note;
    public int countFullTrans;

    /**
     * Call this only after portfolioCryptoExchangeID, both symbols, price, fiatPrice, fee and time
     * are set. It reads them once and stores the string, so later setter calls do not update
     * uniqueCode. Example: id 7, symbols BTC and USDT, price 1.5, fiatPrice 2.0, fee 0.0 and time
     * 100 give "7_BTC_USDT__1.5_2.0_0.0_100". Amount, the buy flags and type are not part of the
     * key, and a null symbol appears as "null".
     */
    public void setUniqueCode() {
        this.uniqueCode = portfolioCryptoExchangeID+"_"+exchangeBaseSymbol+"_"+exchangeSymbol+"__"+price+"_"+fiatPrice+"_"+fee+"_"+time;
    }

    /**
     * Returns null until setUniqueCode has run, unless the public field was assigned directly.
     */
    public String getUniqueCode() {
        return uniqueCode;
    }

    public String uniqueCode;
    public long id;
    public long portfolioCryptoExchangeID;
    public String exchange;

    public long getId() {
        return id;
    }

    public String getExchangeBaseSymbol() {
        return exchangeBaseSymbol;
    }

    public void setExchangeBaseSymbol(String exchangeBaseSymbol) {
        this.exchangeBaseSymbol = exchangeBaseSymbol;
    }

    public String getExchangeSymbol() {
        return exchangeSymbol;
    }

    public void setExchangeSymbol(String exchangeSymbol) {
        this.exchangeSymbol = exchangeSymbol;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getFiatPrice() {
        return fiatPrice;
    }

    public void setFiatPrice(double fiatPrice) {
        this.fiatPrice = fiatPrice;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIsBuyTransaction() {
        return isBuyTransaction;
    }

    public void setIsBuyTransaction(int isBuyTransaction) {
        this.isBuyTransaction = isBuyTransaction;
    }

    public double getQuote_price() {
        return quote_price;
    }

    public void setQuote_price(double quote_price) {
        this.quote_price = quote_price;
    }

    public double getUsd_price() {
        return usd_price;
    }

    public void setUsd_price(double usd_price) {
        this.usd_price = usd_price;
    }

    /**
     * Passes this whole record and the exchange argument to the PortfolioCryptoExchangeTransaction
     * constructor, then sets pair on the result. The exchange argument is used, not this record's
     * own exchange field.
     */
    public PortfolioCryptoExchangeTransaction convertTo(String exchange, String pair) {
        PortfolioCryptoExchangeTransaction tmp = new PortfolioCryptoExchangeTransaction(this, exchange);
        tmp.pair = pair;
        return tmp;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
