/*
 * Wraps a stored exchange transaction record as a PortfolioCryptoTransaction and overrides its
 * pricing so that values come from the record's total, price and fiat price. In most methods,
 * whether exchangeSymbol equals pair picks the path: when equal, amounts stay in the pair's quote
 * currency with no prefix; otherwise total is scaled by fiatPrice / price into fiat. The
 * constructor does not set pair, so until a caller assigns it every equals(pair) check is false
 * and the fiat path is taken.
 */
package com.velvitia.cryptotracker.entity;

import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeTransactionDB;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.ExchangeRateUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;

public class PortfolioCryptoExchangeTransaction extends PortfolioCryptoTransaction {
    /**
     * Copied from the record's isBuyTransaction flag, kept apart from the inherited isBuy taken
     * from getIsBuy().
     */
    public int isBuyTransaction = 0;
    public int counFullTrans = 0;
    /**
     * Record total and unit price; the fiat cost is total * fiatPrice / price, e.g. total 200,
     * price 2, fiatPrice 3 gives 300.
     */
    double total, price;

    public PortfolioCryptoExchangeTransaction(PortfolioCryptoExchangeTransactionDB tr, String exchangeName) {
        transactionTime = tr.getTime();
        // Record type strings map to the TRANSACTION_ constants, and "transaction" splits into buy
        // or sell on getIsBuy() == 1; any other string leaves transactionType at its default 0,
        // which is TRANSACTION_BUY.
        if (tr.getType().equals("transaction")) {
            if (tr.getIsBuy() == 1)
                transactionType = TRANSACTION_BUY;
            else
                transactionType = TRANSACTION_SELL;
        } else if (tr.getType().equals("unknown")) {
            transactionType = TRANSACTION_UNKNOWN;
        } else if (tr.getType().equals("deposit")) {
            transactionType = TRANSACTION_DEPOSITE;
        } else if (tr.getType().equals("withdraw")) {
            transactionType = TRANSACTION_WITHDRAW;
        }
        transactionFee = 0;
        quantity = tr.getAmount();
        fiatPrice = tr.getFiatPrice();
        total = tr.getTotal();
        price = tr.getPrice();

        if (tr.getType().equals("transaction")) {
            if (tr.getIsBuy() == 1)
                transactionType = TRANSACTION_BUY;
            else
                transactionType = TRANSACTION_SELL;
        } else if (tr.getType().equals("unknown")) {
            transactionType = TRANSACTION_UNKNOWN;
        } else if (tr.getType().equals("deposit")) {
            transactionType = TRANSACTION_DEPOSITE;
        } else if (tr.getType().equals("withdraw")) {
            transactionType = TRANSACTION_WITHDRAW;
        }

        isBuyTransaction = tr.getIsBuyTransaction();
        isBuy = tr.getIsBuy();
        currentPrice = tr.getPrice();
        exchange = exchangeName; // set by portfolio exchange name
        exchangeBaseSymbol = tr.getExchangeBaseSymbol();
        exchangeSymbol = tr.getExchangeSymbol();
        note = tr.getNote();
        quote_price = tr.getQuote_price();
        usd_price = tr.getUsd_price();
    }

    @Override
    public Double getBuyPrice() {
        // In the pair case the unit price is total / quantity divided by the stored exchange rate,
        // e.g. total 100, quantity 4, rate 2 gives 12.5; otherwise the fiat cost is spread over
        // quantity with its sign dropped.
        if (exchangeSymbol.equals(pair))
            return total / quantity / MainPreferences.getExchangeRate();
        return Math.abs(total * fiatPrice / price / quantity);
    }

    /**
     * Same formula as the fiat branch of getBuyPrice, but with no pair check and no Math.abs, so a
     * negative total or quantity gives a negative price.
     */
    public Double getBuyPriceUSD() {
        return total * fiatPrice / price / quantity;
    }

    @Override
    public String plGetBuyPrice() {
        // The sign is stripped after conversion, and displayCurrency adds no prefix for
        // pair-currency prices.
        double buyAmount = convertToCurrency(getBuyPrice());
        return displayCurrency() + CoinUtils.formatPrice(Math.abs(buyAmount));
    }

    @Override
    public Double getCost1Day(Double price, Double percent1Day) {
        return (quantity * price / (percent1Day + 1.0));
    }

    @Override
    public Double getCurrentPrice(double currentPriceUSD, String coinCurrency) {
        // Ignores currentPriceUSD and returns a stored price: quote_price when the coin's currency
        // is the exchange symbol, else usd_price, which may be 0.
        if (exchangeSymbol.equals(coinCurrency)) {
            return quote_price;
        }
        return usd_price;
    }

    @Override
    public Double getCost() {
        // Pair-currency cost is the raw total; otherwise total is converted to fiat through
        // fiatPrice / price.
        if (exchangeSymbol.equals(pair))
            return total;
        return total * fiatPrice / price;
    }

    @Override
    public String plGetCost() {
        double cost;
        // The fiat branch always multiplies by MainPreferences.getExchangeRate(), while the pair
        // branch shows total unscaled.
        if (exchangeSymbol.equals(pair))
            cost = total;
        else
            cost = total * fiatPrice / price * MainPreferences.getExchangeRate();
        String str = displayCurrency() + CoinUtils.formatPrice(cost);
        return str;
    }

    @Override
    public double getDelta(double _currentPrice) {
        // Fractional gain: worth uses quote_price for the pair case and otherwise usd_price, or
        // _currentPrice while usd_price is 0; e.g. cost 200 and worth 250 give 0.25, and a zero
        // cost yields an infinite or NaN double.
        double cost = getCost();
        double worth;
        if (exchangeSymbol.equals(pair)) {
            worth = Math.abs(quote_price * quantity);
        } else
            worth = (usd_price == 0) ? Math.abs(_currentPrice * quantity) : Math.abs(usd_price * quantity);
        return (worth - cost) / cost;
    }

    @Override
    public String plGetWorth(double _currentPrice) {
        String str;
        // The pair-case string has no currency prefix and is not converted, while the fiat case
        // goes through convertToCurrency.
        if (exchangeSymbol.equals(pair)) {
            str = CoinUtils.formatPrice(Math.abs(quote_price * quantity));
        } else {
            if (usd_price == 0) {
                str = displayCurrency() + CoinUtils.formatPrice(convertToCurrency(Math.abs(_currentPrice * quantity)));
            } else {
                str = displayCurrency() + CoinUtils.formatPrice(convertToCurrency(Math.abs(usd_price * quantity)));
            }
        }
        return str;
    }

    @Override
    protected String displayCurrency() {
        // Overrides the base prefix: empty for pair-currency amounts, "$" for USD, and otherwise
        // the currency slug followed by a space.
        if (exchangeSymbol.equals(pair)) {
            return "";
        }
        if (MainPreferences.getCurrencySlug().equals("USD"))
            return "$";
        return MainPreferences.getCurrencySlug() + " ";
    }


    @Override
    public double getWorth(double _currentPrice, String coinCurrency) {
        double worth;
        // Both branches add transactionFee, which the constructor sets to 0; the pair branch
        // converts the quote value from exchangeSymbol to USD, and coinCurrency is not read.
        if (exchangeSymbol.equals(pair)) {
            worth = ExchangeRateUtils.getInstance().convertPrice(quote_price * quantity, exchangeSymbol, "USD") + transactionFee;
        } else {
            worth = (usd_price == 0) ? (_currentPrice * quantity) + transactionFee : (usd_price * quantity) + transactionFee;
        }
        return worth;
    }

    /**
     * Same computation as getWorth, without the currency argument.
     */
    public double getWorthUSD(double _currentPrice) {
        double worth;
        if (exchangeSymbol.equals(pair)) {
            worth = ExchangeRateUtils.getInstance().convertPrice(quote_price * quantity, exchangeSymbol, "USD") + transactionFee;
        } else if (usd_price == 0) {
            worth = (_currentPrice * quantity) + transactionFee;
        } else {
            worth = (usd_price * quantity + transactionFee);
        }

        return worth;
    }

    /**
     * Unlike getCost, the pair case converts total from exchangeSymbol to USD.
     */
    public double getCostUSD() {
        if (exchangeSymbol.equals(pair))
            return ExchangeRateUtils.getInstance().convertPrice(total, exchangeSymbol, "USD");
        return total * fiatPrice/price;
    }

    /**
     * Values originalQuantity at the given price and reads no stored field.
     */
    public double getWorthUSD(double _currentPrice, double originalQuantity) {
        double worth = _currentPrice * originalQuantity;
        return worth;
    }
    //처음 샀을 떄의 fiat price 곱해준다.
    public double netCost(){
        // Same value as the fiat branch of getCost, computed without any pair check.
        return total*fiatPrice / price;
    }
}
