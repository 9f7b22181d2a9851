/*
 * Models one portfolio transaction: ownership, time, type code, price, quantity, currency,
 * optional exchange pair, fee and stored quote and USD prices. It writes itself to string-keyed
 * maps in two shapes, toHashMap and toFirebaseObject, and from rebuilds an instance from such a
 * map, widening numbers that arrive as Long. Valuation chains through the object: getBuyPrice
 * feeds getCost, getCurrentPrice feeds getWorth, and getDelta compares the two. The pl methods
 * convert using the exchange rate and currency slug held in MainPreferences and format strings for
 * display, and subclasses override most of these calls.
 */
package com.velvitia.cryptotracker.entity;

import android.text.TextUtils;

import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.ExchangeRateUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class PortfolioCryptoTransaction {
    public long id;
    public long portfolioID;
    public long transactionTime;
    public int transactionType;
    public double currentPrice;
    public double quantity;
    public String currency;
    public String exchange;
    public String pair;
    public String exchangeBaseSymbol;
    public String exchangeSymbol;

    public long portfolioCryptoId;
    public Double fiatPrice;
    public Double ratioUSDAndPrice;
    public String note;

    public double transactionFee;
    public int isBuy;

    public String firebaseID;
    public String portfolioName;

    public double quote_price;
    public double usd_price;

    public double change1Day;
    public double price1Day;

    public boolean isOriginalTransaction;
    /**
     * Type codes stored in transactionType and written under "type"; an unset field is 0, which is
     * TRANSACTION_BUY.
     */
    public static final int TRANSACTION_BUY = 0;
    public static final int TRANSACTION_SELL = 1;
    public static final int TRANSACTION_DEPOSITE = 2;
    public static final int TRANSACTION_UNKNOWN = 3;
    public static final int TRANSACTION_WITHDRAW = 4;

    /**
     * Starts with an empty id and marked as original; every other field keeps its Java default, so
     * string fields are null until assigned.
     */
    public PortfolioCryptoTransaction() {
        firebaseID = "";
        isOriginalTransaction = true;
    }

    /**
     * Concatenates the identifying fields into one string, with the time added twice, as epoch
     * millis and as Date.toString() in the default time zone; null fields appear as "null" and
     * exchange must be non-null.
     */
    public String createHashValue() {

        String pair = exchangeBaseSymbol + "/" + exchangeSymbol;
        if (exchange.equals("")) pair = "/";

        String info = "";

        info += transactionTime;
        info += transactionType;
        info += currentPrice;
        info += quantity;
        info += currency;
        info += exchange;
        info += pair;
        info += fiatPrice;
        info += ratioUSDAndPrice;
        info += note;
        info += transactionFee;

        Date date = new Date(transactionTime);
        info += date;
        return info;

    }

    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> result = new HashMap<>();
        // The time is stored as a Date here but as epoch millis in toFirebaseObject. from()
        // accepts either and uses the current time otherwise.
        result.put("time", new Date(transactionTime));
        result.put("type", transactionType);
        result.put("price", currentPrice);
        result.put("amount", quantity);
        result.put("currency", currency != null && !currency.equals("") ? currency : "USD");
        String pair = exchangeBaseSymbol + "/" + exchangeSymbol;
        // Defaults a null or empty currency to "USD" and a null exchange to ""; with no exchange
        // the pair is written as "/", which from reads back as two empty symbols.
        if (TextUtils.isEmpty(exchange)) {
            pair = "/";
        }
        result.put("exchange", exchange != null ? exchange : "");
        result.put("pair", pair);
        result.put("fiatPrice", fiatPrice);
        result.put("ratio_usd", ratioUSDAndPrice);
        result.put("note", note);
        result.put("transactionFee", transactionFee);
        result.put("id", firebaseID);
        result.put("isOriginalTransaction", isOriginalTransaction);
        return result;
    }

    /**
     * Rebuilds a transaction from a map such as toHashMap or toFirebaseObject produce, widening
     * Long values to double. Only the price, time and id reads are guarded; a missing or wrongly
     * typed amount, type, pair, transactionFee or isOriginalTransaction throws.
     */
    public static PortfolioCryptoTransaction from(HashMap<String, Object> dict) {
        PortfolioCryptoTransaction newItem = new PortfolioCryptoTransaction();

        newItem.currency = (String) dict.get("currency");

        Object temp = dict.get("price");

        if (temp instanceof Long)
            newItem.currentPrice = (Long) temp;
        else {
            try {
                newItem.currentPrice = (Double) temp;
            } catch (Exception ex) {
                newItem.currentPrice = 0;
            }
        }

        temp = dict.get("amount");
        if (temp instanceof Long)
            newItem.quantity = (Long) temp;
        else
            newItem.quantity = (Double) dict.get("amount");

        // A missing time leaves 0; a value that is neither a Date nor a number is replaced by the
        // current time.
        if (dict.get("time") != null) {
            try {
                temp = dict.get("time");
                if (temp instanceof Number)
                    newItem.transactionTime = ((Number) temp).longValue();
                else
                    newItem.transactionTime = ((Date) temp).getTime();
            } catch (Exception ex) {
                newItem.transactionTime = new Date().getTime();
            }
        }
        newItem.transactionType = ((Long) dict.get("type")).intValue();
        String exchange = (String) dict.get("exchange");
        // A missing exchange, and any value equal to "GDAX" ignoring case, are replaced by the
        // single name "Coinbase Pro".
        if (exchange == null)
            exchange = "Coinbase Pro";
        if (exchange.toUpperCase().equals("GDAX"))
            exchange = "Coinbase Pro";
        newItem.exchange = exchange;
        String pair = (String) dict.get("pair");
        // Splits "BASE/QUOTE"; "/" or a one-sided value such as "BTC/" leaves both symbols empty,
        // while "/USD" gives an empty base and "USD" as quote.
        if (pair.split("/").length > 1) {
            newItem.exchangeBaseSymbol = pair.split("/")[0];
            newItem.exchangeSymbol = pair.split("/")[1];
        } else {
            newItem.exchangeSymbol = "";
            newItem.exchangeBaseSymbol = "";
        }
        temp = dict.get("fiatPrice");
        if (temp instanceof Long)
            newItem.fiatPrice = ((Long) temp).doubleValue();
        else
            newItem.fiatPrice = dict.get("fiatPrice") != null ? (Double) dict.get("fiatPrice") : 0;
        temp = dict.get("ratio_usd");
        if (temp instanceof Long)
            newItem.ratioUSDAndPrice = ((Long) temp).doubleValue();
        else
            newItem.ratioUSDAndPrice = (Double) dict.get("ratio_usd");
        newItem.note = (String) dict.get("note");
        temp = dict.get("transactionFee");
        if (temp instanceof Long)
            newItem.transactionFee = (Long) temp;
        else
            newItem.transactionFee = (Double) temp;
        // A non-string id is caught and replaced by "", while a missing id leaves null.
        try {
            newItem.firebaseID = (String) dict.get("id");
        } catch (Exception ex) {
            newItem.firebaseID = "";
        }
        newItem.isOriginalTransaction = (Boolean) dict.get("isOriginalTransaction");
        return newItem;
    }

    public Double getBuyPrice() {
        // Unit price in USD: with no exchange or quote symbol, currentPrice is converted from
        // currency; a quote equal to the selected slug is converted from that symbol; otherwise
        // the stored fiatPrice is returned as is and may be null.
        if (exchange.equals("") || exchangeSymbol.equals("")) {
            return ExchangeRateUtils.getInstance().convertPrice(currentPrice, currency, "USD");
        }
        if (exchangeSymbol.equals(MainPreferences.getCurrencySlug()))
            return ExchangeRateUtils.getInstance().convertPrice(currentPrice, exchangeSymbol, "USD");
        return fiatPrice;
    }

    public Double getCost() {
        try {
            // The fee is a percentage of price times quantity, added for buys and subtracted for
            // every other type; e.g. price 50, quantity 2, fee 1 gives 101 for a buy and 99
            // otherwise, and any exception, such as a null fiatPrice, yields 0.
            Double fee = (transactionFee * getBuyPrice() * quantity) / 100;
            if (transactionType == TRANSACTION_BUY)
                return (getBuyPrice() * quantity) + fee;
            else return (getBuyPrice() * quantity) - fee;
        } catch (Exception ex) {
            return 0D;
        }
    }

    public Double getCost1Day(Double price, Double percent1Day) {
        // Divides today's value by one plus the fractional one-day change, e.g. quantity 2, price
        // 110, percent1Day 0.1 gives 200, then applies getCost's fee rule without its exception
        // guard.
        Double fee = (transactionFee * getBuyPrice() * quantity) / 100;
        if (transactionType == TRANSACTION_BUY) {
            return (quantity * price / (percent1Day + 1.0)) + fee;
        }
        else return (quantity * price / (percent1Day + 1.0)) - fee;
    }

    public String getPair(String symbol) {
        // An empty quote falls back to the selected currency slug, and when the base is empty too
        // the given symbol is used as base.
        if (exchangeSymbol.equals(""))
            if (exchangeBaseSymbol.equals(""))
                return String.format("%s/%s", symbol, MainPreferences.getCurrencySlug());
            else return String.format("%s/%s", exchangeBaseSymbol, MainPreferences.getCurrencySlug());
        return String.format("%s/%s", exchangeBaseSymbol, exchangeSymbol);
    }

    public double getDelta(double _currentPrice) {
        double worth = getWorth(_currentPrice,"");
        double cost = getCost();
        // Fractional change of worth over cost, passing an empty coin currency; a zero cost yields
        // an infinite or NaN double.
        double changing = (worth - cost) / cost;
        return changing;
    }

    public Double getCurrentPrice(double dailyPriceUSD, String coinCurrency) {
        // coinCurrency is not read here. Without a full pair, a quote equal to the selected slug
        // prices at 1 / rate (rate 2 gives 0.5), else quote_price, or dailyPriceUSD when that is
        // 0. With a full pair in the selected slug a non-zero quote_price is divided by the rate;
        // every other case uses usd_price, falling back to dailyPriceUSD when 0.
        if (exchange.equals("") || exchangeBaseSymbol.equals("") || exchangeSymbol.equals("")) {
            if (exchangeSymbol.equals(MainPreferences.getCurrencySlug())) {
                return 1.0 / MainPreferences.getExchangeRate();
            }
            return (quote_price == 0) ? dailyPriceUSD : quote_price;
        }
        if (exchangeSymbol.equals(MainPreferences.getCurrencySlug())) {
            if (quote_price != 0)
                return quote_price / MainPreferences.getExchangeRate();
        }
        return (usd_price == 0) ? dailyPriceUSD : usd_price;
    }

    public double getWorth(double dailyPriceUSD, String coinCurrency) {
        return getCurrentPrice(dailyPriceUSD,coinCurrency) * quantity;
    }

    public String plGetBuyPrice() {
        double buyAmount = convertToCurrency(getBuyPrice());
        return displayCurrency() + CoinUtils.formatPrice(buyAmount);
    }

    public String plGetWorth(double dailyPriceUSD) {
        double worth = convertToCurrency(getWorth(dailyPriceUSD, ""));
        // The sign is dropped only after conversion.
        return displayCurrency() + CoinUtils.formatPrice(Math.abs(worth));
    }

    public String plGetDelta(double dailyPriceUSD) {
        double delta = (getDelta(dailyPriceUSD)) * 100;
        // Formats the fraction as a percentage with US grouping and two decimals, so 0.1234 gives
        // "12.34%".
        String value = String.format(Locale.US, "%,.2f", delta);
        return value + "%";
    }

    public String plGetCost() {
        double cost = convertToCurrency(getCost());
        cost = Math.abs(cost);
        return displayCurrency() + CoinUtils.formatPrice(cost);
    }

    public String getAmount() {
        double amountQ = Math.abs(quantity);
        return CoinUtils.formatPrice(amountQ);
    }

    protected double convertToCurrency(double worth) {
        // Amounts are taken as USD and multiplied by the stored exchange rate unless the selected
        // slug is "USD".
        if (MainPreferences.getCurrencySlug().equals("USD"))
            return worth;
        return worth * MainPreferences.getExchangeRate();
    }

    protected String displayCurrency() {
        // Only USD gets a prefix here; subclasses may override this.
        if (MainPreferences.getCurrencySlug().equals("USD"))
            return "$";
        return "";
    }

    /**
     * Same keys as toHashMap, but time is written as epoch millis and currency and exchange as
     * they are, including null; exchange must be non-null for the pair check.
     */
    public HashMap<String, Object> toFirebaseObject() {
        HashMap<String, Object> ret = new HashMap<>();

        ret.put("time", transactionTime);
        ret.put("type", transactionType);
        ret.put("price", currentPrice);
        ret.put("amount", quantity);
        ret.put("currency", currency);
        ret.put("exchange", exchange);
        String pair = exchangeBaseSymbol + "/" + exchangeSymbol;
        if (exchange.equals("")) pair = "/";
        ret.put("pair", pair);
        ret.put("fiatPrice", fiatPrice);
        ret.put("ratio_usd", ratioUSDAndPrice);
        ret.put("note", note);
        ret.put("transactionFee", transactionFee);
        ret.put("id", firebaseID);
        ret.put("isOriginalTransaction", isOriginalTransaction);
        return ret;
    }
}
