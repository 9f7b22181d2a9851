/*
 * Holds one coin entry of a portfolio together with its transactions, and derives quantities,
 * market value, costs, profit/loss, buy and sell totals and averages from them. Instances are
 * built by the two from() factories, from a Firestore DocumentSnapshot or from a plain map, or
 * filled through the setters. Almost every figure branches on two things: whether portfolioCrypto
 * is the exchange subtype PortfolioCryptoExchange, and whether a transaction is a
 * PortfolioCryptoExchangeTransaction. Many results also read MainPreferences (display period,
 * currency slug, exchange rate) on every call, so the same object can give different numbers after
 * a settings change. The pl* methods and getProfitLoss pass amounts through convertToCurrency and
 * prefix displayCurrency for display.
 */
package com.velvitia.cryptotracker.entity;

import androidx.core.util.Pair;

import com.velvitia.cryptotracker.common.PortfolioDisplay;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchange;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.google.firebase.firestore.DocumentSnapshot;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PortfolioCryptoWithTransaction implements Serializable {
    /**
     * Only the first element is read, by getPorfolioID and getNamePortfolio, so the list must hold
     * at least one portfolio before they are called.
     */
    public List<Portfolio> portfolios;
    /**
     * When this is a PortfolioCryptoExchange, quantity comes from the exchange object instead of
     * from summing transactions. It stays null if a from() factory finds no "trans" list, and most
     * getters then fail when they dereference it.
     */
    public PortfolioCrypto portfolioCrypto;
    /**
     * Null after a from() call whose document lacks "trans". The quantity and cost sums treat null
     * as zero, but getTransactions and the summary and average methods iterate it directly and
     * need a non-null list.
     */
    public List<PortfolioCryptoTransaction> transactions;

    public void setPortfolios(List<Portfolio> portfolios) {
        this.portfolios = portfolios;
    }

    public void setPortfolioCrypto(PortfolioCrypto portfolioCrypto) {
        this.portfolioCrypto = portfolioCrypto;
    }

    /**
     * Flattens each transaction into a string-keyed map, one map per transaction in list order,
     * with transactionTime wrapped as a java.util.Date. Requires transactions to be non-null.
     */
    public List<Map<String, Object>> getTransactions() {
        List<Map<String, Object>> objects = new ArrayList<>();
        for (PortfolioCryptoTransaction transaction : transactions) {
            Map<String, Object> map = new HashMap<>();
            map.put("time", new Date(transaction.transactionTime));
            map.put("type", transaction.transactionType);
            map.put("price", transaction.currentPrice);
            map.put("amount", transaction.quantity);
            map.put("currency", transaction.currency);
            map.put("exchange", transaction.exchange);
            // A transaction with an empty exchange gets the bare "/" pair; otherwise the pair is
            // base symbol then symbol, for example "BTC" and "USDT" give "BTC/USDT". The exchange
            // field must be non-null here, since equals is called on it.
            map.put("pair", transaction.exchange.equals("") ? "/" : transaction.exchangeBaseSymbol + "/" + transaction.exchangeSymbol);
            map.put("fiatPrice", transaction.fiatPrice);
            map.put("ratio_usd", transaction.ratioUSDAndPrice);
            map.put("note", transaction.note);
            map.put("transactionFee", transaction.transactionFee);
            map.put("id", transaction.firebaseID);
            map.put("isOriginalTransaction", transaction.isOriginalTransaction);
            objects.add(map);
        }
        return objects;
    }


    /**
     * Map-based twin of the DocumentSnapshot factory. The caller supplies the slug (also used to
     * build the logo URL) instead of a document id, and the ico flag is not read, so isICO keeps
     * its default.
     */
    public static PortfolioCryptoWithTransaction from(HashMap<String, Object> document, Long id, String string) {
        PortfolioCryptoWithTransaction portfolioCryptoWithTransaction = new PortfolioCryptoWithTransaction();
        PortfolioCrypto portfolioCrypto = new PortfolioCrypto();
        portfolioCrypto.slug = string;
        portfolioCrypto.name = (String) document.get("name");
        portfolioCrypto.symbol = (String) document.get("symbol");
        portfolioCrypto.iconURL = CoinUtils.getLogoURL(string);
        portfolioCrypto.portfolioId = id;
        List<PortfolioCryptoTransaction> portfolioCryptoTransactions = new ArrayList<>();
        List<HashMap<String, Object>> rawTransactions = (List<HashMap<String, Object>>) document.get("trans");
        // Both portfolioCrypto and transactions are assigned only inside this branch, so a map
        // without "trans" yields an object whose two fields are still null.
        if (rawTransactions != null) {
            for (HashMap<String, Object> stringObjectHashMap : rawTransactions) {
                // Each raw entry is parsed by PortfolioCryptoTransaction.from, keeping document
                // order.
                portfolioCryptoTransactions.add(PortfolioCryptoTransaction.from(stringObjectHashMap));
            }
            portfolioCryptoWithTransaction.portfolioCrypto = portfolioCrypto;
            portfolioCryptoWithTransaction.transactions = portfolioCryptoTransactions;
        }
        return portfolioCryptoWithTransaction;
    }

    public static PortfolioCryptoWithTransaction from(DocumentSnapshot document, Long id) {
        PortfolioCryptoWithTransaction portfolioCryptoWithTransaction = new PortfolioCryptoWithTransaction();
        PortfolioCrypto portfolioCrypto = new PortfolioCrypto();
        // The document id doubles as the coin slug and as the key for the logo URL.
        portfolioCrypto.slug = document.getId();
        portfolioCrypto.name = (String) document.get("name");
        portfolioCrypto.symbol = (String) document.get("symbol");
        portfolioCrypto.iconURL = CoinUtils.getLogoURL(document.getId());
        portfolioCrypto.portfolioId = id;
        // A missing or null "ico" field falls back to false instead of unboxing a null Boolean.
        if (document.getBoolean("ico") != null) portfolioCrypto.isICO = document.getBoolean("ico");
        else portfolioCrypto.isICO = false;
        List<PortfolioCryptoTransaction> portfolioCryptoTransactions = new ArrayList<>();
        List<HashMap<String, Object>> rawTransactions = (List<HashMap<String, Object>>) document.get("trans");
        // Same rule as the map factory: with no "trans" array, portfolioCrypto and transactions
        // are left null.
        if (rawTransactions != null) {
            for (HashMap<String, Object> stringObjectHashMap : rawTransactions) {
                portfolioCryptoTransactions.add(PortfolioCryptoTransaction.from(stringObjectHashMap));
            }
            portfolioCryptoWithTransaction.portfolioCrypto = portfolioCrypto;
            portfolioCryptoWithTransaction.transactions = portfolioCryptoTransactions;
        }
        return portfolioCryptoWithTransaction;
    }


    /**
     * Formatted holding size. An exchange holding reports its own quantity; any other holding sums
     * transaction quantities through getQuantityCrypto.
     */
    public String getCryptoQuantity() {

        if (this.portfolioCrypto instanceof PortfolioCryptoExchange) {
            return CoinUtils.formatPrice(((PortfolioCryptoExchange) portfolioCrypto).getQuantity());
        } else {
            return CoinUtils.formatPrice(getQuantityCrypto());
        }

    }

    /**
     * For an exchange holding, value is quantity times getCurrentPrice, for example 2.5 × 40000 =
     * 100000. Otherwise each transaction is valued separately through getTotalWorth.
     */
    public double getMarketValue() {

        if (this.portfolioCrypto instanceof PortfolioCryptoExchange) {
            return ((PortfolioCryptoExchange) portfolioCrypto).getQuantity() * getCurrentPrice();
        } else {
            return getTotalWorth();
        }

    }

    /**
     * Value is put in front of the currency prefix but not passed through convertToCurrency.
     */
    public String plGetMarketValue() {
        return displayCurrency() + CoinUtils.formatPrice(getMarketValue());
    }

    /**
     * Balances above 0.0001 are always shown. Smaller ones, for example 0.00005 left over after a
     * sell, appear only when the small-balance preference is on.
     */
    public boolean isShowCoin() {
        if (getQuantityCrypto() > 0.0001) return true;
        return MainPreferences.showSmallBalance();
    }

    /**
     * Value at the stored oldPrice, for example oldPrice 30000 × quantity 0.1 = 3000. A null
     * portfolioCrypto gives 0 instead of throwing.
     */
    public double getTotalPrice() {
        if (portfolioCrypto == null) return 0;
        return portfolioCrypto.oldPrice * getQuantityCrypto();
    }

    /**
     * Same null guard as getTotalPrice, then delegates to getTotalWorth.
     */
    public double getTotalNewPrice() {
        if (portfolioCrypto == null) return 0;
        return getTotalWorth();
    }

    /**
     * Non-exchange quantity is the plain sum of signed transaction quantities, so negative
     * quantities on sell rows reduce it. A null or empty list gives 0.
     */
    public double getQuantityCrypto() {

        if (this.portfolioCrypto instanceof PortfolioCryptoExchange) {
            return ((PortfolioCryptoExchange) portfolioCrypto).getQuantity();
        } else {
            double sum = 0;
            if (transactions != null) {
                if (!transactions.isEmpty()) {
                    for (PortfolioCryptoTransaction transaction : transactions) {
                        sum += transaction.quantity;
                    }
                }
            }
            return sum;
        }
    }

    /**
     * Current price is read once before the loop. Non-exchange holdings sum each transaction's
     * getWorth at that price and the coin's pair, and a null or empty list gives 0.
     */
    public double getTotalWorth() {

        double newPrice = getCurrentPrice();
        if (this.portfolioCrypto instanceof PortfolioCryptoExchange) {
            return getQuantityCrypto() * newPrice;
        } else {
            double sum = 0;
            if (transactions != null) {
                if (!transactions.isEmpty()) {
                    for (PortfolioCryptoTransaction transaction : transactions) {
                        sum += transaction.getWorth(newPrice, portfolioCrypto.pair);
                    }
                }
            }
            return sum;

        }
    }

    /**
     * Sums the cost of buy-side rows only: types 0 and 2, plus type 3 rows with isBuy == 1.
     * Exchange transactions flagged isBuyTransaction == 0 are skipped first. In ALL_TIME mode each
     * row uses getCost; in any other mode it uses getCost1Day with the current price and the
     * period's percentage change.
     */
    public double getTotalBuyCost() {

        double sum = 0.0;

        if (transactions != null) {

            if (!transactions.isEmpty()) {
                for (PortfolioCryptoTransaction transaction : transactions) {

                    if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                        if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 0)
                            continue;
                    }

                    if (transaction.transactionType == 0
                            || transaction.transactionType == 2) {
                        double cost = 0;

                        if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                            cost = transaction.getCost();
                        } else {
                            // getCurrentPrice and getPercent1Day are re-evaluated for every row,
                            // reading preferences each time.
                            cost = transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                        }
                        sum += cost;
                    }

                    if (transaction.transactionType == 3 && transaction.isBuy == 1) {

                        double cost = 0;
                        if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                            cost = transaction.getCost();
                        } else {
                            cost = transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                        }
                        sum += cost;
                    }


                }
            }
        }
        return sum;
    }

    //Cost kết hợp giữa buy&sell
    public double getTotalCost() {

        double sum = 0.0;

        if (transactions != null) {

            if (!transactions.isEmpty()) {
                for (PortfolioCryptoTransaction transaction : transactions) {
                    double cost = 0;
                    if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                        cost = transaction.getCost();
                    } else {
                        cost = transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                    }
                    sum += cost;

                }
            }
        }
        return sum;
    }

    /**
     * With no exchange or "MarketAverage", the price is usd_price, unless the coin's symbol equals
     * the selected currency slug. In that case it is 1 / exchange rate, for example a rate of
     * 25000 gives 0.00004. Any exception in that symbol check, such as a null symbol, is swallowed
     * and usd_price is returned.
     */
    public double getCurrentPrice() {

        String exchange = portfolioCrypto.exchange == null ? "" : portfolioCrypto.exchange;
        if (exchange.equals("") || exchange.equals("MarketAverage")) {
            try {
                if (portfolioCrypto.symbol.equals(MainPreferences.getCurrencySlug()))
                    return 1 / MainPreferences.getExchangeRate();
            } catch (Exception ignored) {
            }
            return portfolioCrypto.usd_price;
        } else {
            // Exchange-priced holdings quoted in the selected currency divide the quote price by
            // the exchange rate, for example 2500000 / 25000 = 100. All other pairs fall back to
            // usd_price. portfolioCrypto must be non-null, since it is dereferenced at once.
            if (portfolioCrypto.pair.equals(MainPreferences.getCurrencySlug()))
                return portfolioCrypto.quote_price / MainPreferences.getExchangeRate();
            return portfolioCrypto.usd_price;
        }
    }

    /**
     * Picks the percentage change that matches the display period: ONE_HOUR, ONE_DAY and ONE_WEEK
     * map to their own fields. Every other value, ALL_TIME included, returns the one-month change.
     */
    public double getPercent1Day() {
        PortfolioDisplay portfolioDisplay = MainPreferences.getDisplayInPortfolio();
        switch (portfolioDisplay) {
            case ONE_HOUR:
                return portfolioCrypto.quote_price_change_1h;
            case ONE_DAY:
                return portfolioCrypto.quote_price_change_24h;
            case ONE_WEEK:
                return portfolioCrypto.quote_price_change_1w;
            default:
                return portfolioCrypto.quote_price_change_1m;
        }
    }

    private String plGetTotalWorth() {
        return displayCurrency() + CoinUtils.formatPrice(getTotalWorth());
    }

    /**
     * Returns formatted profit/loss in the display currency and its percentage of the buy cost.
     * Exchange transactions use their USD worth and cost, and other transactions use getWorth and
     * getCost, each with the ALL_TIME versus one-period switch. totalBuy collects only buy-side
     * rows: types 0 and 2 for exchange transactions, type 0 for the rest.
     */
    public Pair<String, String> getProfitLoss() {

        double sumWorth = 0.0;
        double sumCost = 0.0;
        double totalBuy = 0.0;


        if (transactions != null) {

            if (!transactions.isEmpty()) {
                // A blank slug short-circuits to zero amount and "0.00%" before any price lookup.
                if (portfolioCrypto.slug.equals(""))
                    return new Pair<>(CoinUtils.formatPrice(0.0), "0.00%");
                double newPrice = getCurrentPrice();

                for (PortfolioCryptoTransaction transaction : transactions) {

                    if (transaction instanceof PortfolioCryptoExchangeTransaction) {

                        // In ALL_TIME mode, exchange rows flagged isBuyTransaction == 0 and type 3
                        // rows add nothing to worth or cost. In period modes every exchange row
                        // counts.
                        if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                            if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 0
                                    || transaction.transactionType == 3)
                                continue;

                            sumWorth += ((PortfolioCryptoExchangeTransaction) transaction).getWorthUSD(getCurrentPrice(), transaction.quantity);
                            sumCost += ((PortfolioCryptoExchangeTransaction) transaction).getCostUSD();
                        } else {
                            sumWorth += ((PortfolioCryptoExchangeTransaction) transaction).getWorthUSD(getCurrentPrice(), transaction.quantity);
                            sumCost += transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                        }
                        if (transaction.transactionType == 0 || transaction.transactionType == 2) {

                            if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                                if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 0
                                        || transaction.transactionType == 3)
                                    continue;
                                totalBuy += ((PortfolioCryptoExchangeTransaction) transaction).getCostUSD();
                            } else {
                                totalBuy += transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                            }
                        }
                    } else {
                        // Non-exchange rows always add to worth and cost. cost is then reassigned
                        // for the totalBuy sum on type 0 rows.
                        sumWorth += transaction.getWorth(newPrice, portfolioCrypto.pair);
                        double cost = 0;
                        if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                            cost = transaction.getCost();
                        } else {
                            cost = transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                        }
                        sumCost += cost;
                        if (transaction.transactionType == 0) {
                            if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                                cost = transaction.getCost();
                            } else {
                                cost = transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                            }
                            totalBuy += cost;
                        }
                    }


                }
            }
        }

        // Also reached when the list is null or empty, giving the same zero result as the
        // blank-slug case.
        if (transactions == null || transactions.isEmpty())
            return new Pair<>(CoinUtils.formatPrice(0.0), "0.00%");

        // Difference stays in price units for the percentage. Only the displayed amount is
        // converted, for example with rate 25000 a difference of 10 shows as 250000.
        double profitLossDouble = sumWorth - sumCost;
        double convertedProfitLoss = convertToCurrency(profitLossDouble);

        // percentage is taken from the USD amount, relative to the buy cost
        double percent = profitLossDouble / totalBuy * 100;
        String profitLossPercent = String.format(Locale.US, "%.2f", percent) + "%";

        // A zero buy cost makes the division infinite or NaN. Infinity becomes a signed infinity
        // symbol and NaN (0 / 0) becomes "0.00%".
        if (Double.POSITIVE_INFINITY == percent) profitLossPercent = "+\u221E";
        else if (Double.NEGATIVE_INFINITY == percent) profitLossPercent = "-\u221E";
        else if (Double.isNaN(percent)) profitLossPercent = "0.00%";

        return new Pair<>(CoinUtils.formatPrice(convertedProfitLoss), profitLossPercent);
    }

    /**
     * Same worth and cost sums as getProfitLoss, returned as a raw unconverted number. A blank
     * slug, or a null or empty list, gives 0.
     */
    public double getProfit() {

        double sumWorth = 0.0;
        double sumCost = 0.0;


        if (transactions != null) {

            if (!transactions.isEmpty()) {
                if (portfolioCrypto.slug.equals(""))
                    return 0;
                double newPrice = getCurrentPrice();

                for (PortfolioCryptoTransaction transaction : transactions) {

                    // ALL_TIME exchange rows flagged isBuyTransaction == 0 or of type 3 are
                    // skipped before anything is added, as in getProfitLoss.
                    if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                        if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                            if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 0
                                    || transaction.transactionType == 3)
                                continue;
                            sumWorth += ((PortfolioCryptoExchangeTransaction) transaction).getWorthUSD(getCurrentPrice(), transaction.quantity);
                            sumCost += ((PortfolioCryptoExchangeTransaction) transaction).getCostUSD();
                        } else {
                            sumWorth += ((PortfolioCryptoExchangeTransaction) transaction).getWorthUSD(getCurrentPrice(), transaction.quantity);
                            sumCost += transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                        }

                        // buy cost is evaluated but not part of the result
                        if (transaction.transactionType == 0 || transaction.transactionType == 2) {

                            if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                                if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 0
                                        || transaction.transactionType == 3)
                                    continue;

                                ((PortfolioCryptoExchangeTransaction) transaction).getCostUSD();
                            } else {
                                transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                            }
                        }
                    } else {
                        sumWorth += transaction.getWorth(newPrice, portfolioCrypto.pair);

                        if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                            sumCost += transaction.getCost();
                        } else {
                            sumCost += transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                        }

                        // buy cost is evaluated but not part of the result
                        if (transaction.transactionType == 0) {
                            if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                                transaction.getCost();
                            } else {
                                transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                            }
                        }
                    }
                }
            }
        }

        double profitLossDouble = sumWorth - sumCost;
        return profitLossDouble;
    }

    /**
     * Lifetime profit that ignores the display-period preference and the slug check. Exchange rows
     * flagged isBuyTransaction == 0 or of type 3 are excluded. Exchange rows are valued with the
     * one-argument getWorthUSD overload, other rows with getWorth and getCost.
     */
    public double getTotalProfit() {

        double sumWorthUSD = 0.0;
        double sumCostUSD = 0;


        if (transactions != null) {

            if (!transactions.isEmpty()) {
                double newPrice = getCurrentPrice();

                for (PortfolioCryptoTransaction transaction : transactions) {

                    if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                        if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 0
                                || transaction.transactionType == 3)
                            continue;

                        sumWorthUSD += ((PortfolioCryptoExchangeTransaction) transaction).getWorthUSD(newPrice);
                        sumCostUSD += ((PortfolioCryptoExchangeTransaction) transaction).getCostUSD();
                    } else {
                        sumWorthUSD += transaction.getWorth(newPrice, portfolioCrypto.pair);
                        sumCostUSD += transaction.getCost();
                    }

                }
            }
        }


        // Null or empty transactions give 0 - 0 = 0.
        return sumWorthUSD - sumCostUSD;
    }

    /**
     * True when profit/loss, computed with the same sums as getProfit, is zero or positive. A null
     * list or a blank slug also yields true, and an empty list leaves both sums at 0, which also
     * yields true.
     */
    public boolean getChangeColor() {

        double sumWorth = 0.0;
        double sumCost = 0.0;


        if (transactions != null) {

            if (!transactions.isEmpty()) {
                if (portfolioCrypto.slug.equals(""))
                    return true;
                double newPrice = getCurrentPrice();

                for (PortfolioCryptoTransaction transaction : transactions) {

                    if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                        if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                            if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 0
                                    || transaction.transactionType == 3)
                                continue;
                            sumWorth += ((PortfolioCryptoExchangeTransaction) transaction).getWorthUSD(getCurrentPrice(), transaction.quantity);
                            sumCost += ((PortfolioCryptoExchangeTransaction) transaction).getCostUSD();
                        } else {
                            sumWorth += ((PortfolioCryptoExchangeTransaction) transaction).getWorthUSD(getCurrentPrice(), transaction.quantity);
                            sumCost += transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                        }
                        // buy cost is evaluated but not part of the result
                        if (transaction.transactionType == 0 || transaction.transactionType == 2) {

                            if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                                if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 0
                                        || transaction.transactionType == 3)
                                    continue;
                                ((PortfolioCryptoExchangeTransaction) transaction).getCostUSD();
                            } else {
                                transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                            }
                        }
                    } else {
                        sumWorth += transaction.getWorth(newPrice, portfolioCrypto.pair);

                        if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                            sumCost += transaction.getCost();
                        } else {
                            sumCost += transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                        }

                        // buy cost is evaluated but not part of the result
                        if (transaction.transactionType == 0) {
                            if (MainPreferences.getDisplayInPortfolio() == PortfolioDisplay.ALL_TIME) {
                                transaction.getCost();
                            } else {
                                transaction.getCost1Day(getCurrentPrice(), getPercent1Day());
                            }
                        }
                    }
                }
            }
        } else {
            return true;
        }

        double profitLossDouble = sumWorth - sumCost;

        // Break-even counts as a gain, since 0 >= 0.
        return profitLossDouble >= 0;
    }

    /**
     * Reads the first portfolio only and throws if portfolios is null or empty.
     */
    public Long getPorfolioID() {
        return portfolios.get(0).id;
    }

    public String getNamePortfolio() {
        return portfolios.get(0).title;
    }

    /**
     * Sums price × |quantity| over buy-side rows (types 0 and 2, and type 3 with isBuy == 1), so a
     * signed quantity of -3 at price 200 still adds 600. Exchange rows use their USD buy price,
     * and those flagged isBuyTransaction == 1 are skipped.
     */
    public double getSummaryBuy() {
        double sum = 0.0;
        for (PortfolioCryptoTransaction transaction : transactions) {
            if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 1) continue;
            }

            if (transaction.transactionType == 0) {
                if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                    sum += ((PortfolioCryptoExchangeTransaction) transaction).getBuyPriceUSD() * Math.abs(transaction.quantity);
                } else {
                    sum += transaction.getBuyPrice() * Math.abs(transaction.quantity);
                }
            }
            if (transaction.transactionType == 2) {
                if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                    sum += ((PortfolioCryptoExchangeTransaction) transaction).getBuyPriceUSD() * Math.abs(transaction.quantity);
                } else {
                    sum += transaction.getBuyPrice() * Math.abs(transaction.quantity);
                }
            }
            if (transaction.transactionType == 3 && transaction.isBuy == 1) {
                if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                    sum += ((PortfolioCryptoExchangeTransaction) transaction).getBuyPriceUSD() * Math.abs(transaction.quantity);
                } else {
                    sum += transaction.getBuyPrice() * Math.abs(transaction.quantity);
                }
            }
        }
        return sum;
    }

    /**
     * Sell-side counterpart of getSummaryBuy: types 1 and type 3 with isBuy == 0, valued at price
     * × |quantity|. Exchange rows flagged isBuyTransaction == 1 are skipped and use their USD
     * price.
     */
    public double getSummarySell() {
        double sum = 0.0;
        for (PortfolioCryptoTransaction transaction : transactions) {
            if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 1) continue;
            }
            if (transaction.transactionType == 1) {
                if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                    sum += ((PortfolioCryptoExchangeTransaction) transaction).getBuyPriceUSD() * Math.abs(transaction.quantity);
                } else {
                    sum += transaction.getBuyPrice() * Math.abs(transaction.quantity);
                }
            }

            if (transaction.transactionType == 3 && transaction.isBuy == 0) {
                if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                    sum += ((PortfolioCryptoExchangeTransaction) transaction).getBuyPriceUSD() * Math.abs(transaction.quantity);
                } else {
                    sum += transaction.getBuyPrice() * Math.abs(transaction.quantity);
                }
            }

        }
        return sum;
    }

    /**
     * Exchange rows not skipped count types 0 and 2. Plain rows count type 0 only. Absolute values
     * are used so the result is never negative.
     */
    public double getQuantityBuy() {
        double sum = 0.0;
        for (PortfolioCryptoTransaction transaction : transactions) {

            if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 1) continue;
                if (transaction.transactionType == 0) {
                    sum += Math.abs(transaction.quantity);
                }
                if (transaction.transactionType == 2) {
                    sum += Math.abs(transaction.quantity);
                }
            } else {
                if (transaction.transactionType == 0) {
                    sum += Math.abs(transaction.quantity);
                }
            }
        }
        return sum;
    }

    /**
     * Exchange rows count types 1 and type 3 with isBuy == 0, while plain rows count type 1 only,
     * all as absolute quantities.
     */
    public double getQuantitySell() {
        double sum = 0.0;
        for (PortfolioCryptoTransaction transaction : transactions) {

            if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 1) continue;
                if (transaction.transactionType == 1) {
                    sum += Math.abs(transaction.quantity);
                }
                if (transaction.transactionType == 3 && transaction.isBuy == 0) {
                    sum += Math.abs(transaction.quantity);
                }
            } else {
                if (transaction.transactionType == 1) {
                    sum += Math.abs(transaction.quantity);
                }
            }

        }
        return sum;
    }


    /**
     * Quantity-weighted average buy price. The set of rows depends on the holding: exchange
     * holdings include types 0, 2 and type 3 with isBuy == 1, while others use type 0 only.
     * Example: 2 units at 100 and 1 at 400 give (200 + 400) / 3 = 200.
     */
    private double getAvgBuyPrice() {
        double totalBuyQuantity = 0;
        double totalCostBuyPrice = 0;

        if (this.portfolioCrypto instanceof PortfolioCryptoExchange) {
            for (PortfolioCryptoTransaction transaction : transactions) {
                if (transaction.transactionType == 0) {
                    totalCostBuyPrice += transaction.getBuyPrice() * transaction.quantity;
                    totalBuyQuantity += Math.abs(transaction.quantity);
                }

                if (transaction.transactionType == 3 && transaction.isBuy == 1) {
                    totalCostBuyPrice += transaction.getBuyPrice() * transaction.quantity;
                    totalBuyQuantity += Math.abs(transaction.quantity);
                }
                if (transaction.transactionType == 2) {
                    totalCostBuyPrice += transaction.getBuyPrice() * transaction.quantity;
                    totalBuyQuantity += Math.abs(transaction.quantity);
                }

            }
        } else {
            for (PortfolioCryptoTransaction transaction : transactions) {

                if (transaction.transactionType == 0) {
                    totalCostBuyPrice += transaction.getBuyPrice() * transaction.quantity;
                    totalBuyQuantity += Math.abs(transaction.quantity);
                }
            }
        }

        // -1.0 marks "no buys" so that the display method can show N/A instead of dividing by
        // zero.
        if (totalBuyQuantity == 0) return -1.0;
        return totalCostBuyPrice / totalBuyQuantity;
    }

    /**
     * Weighted average over sell rows: types 1 and type 3 with isBuy == 0 for exchange holdings,
     * type 1 only otherwise. Returns -1.0 when the summed quantity is 0.
     */
    private double getAvgSellPrice() {
        double totalSellQuantity = 0;
        double totalCostSellPrice = 0;
        if (this.portfolioCrypto instanceof PortfolioCryptoExchange) {
            for (PortfolioCryptoTransaction transaction : transactions) {

                if (transaction.transactionType == 1) {
                    totalCostSellPrice += transaction.getBuyPrice() * transaction.quantity;
                    totalSellQuantity += transaction.quantity;
                }

                if (transaction.transactionType == 3 && transaction.isBuy == 0) {
                    totalCostSellPrice += transaction.getBuyPrice() * transaction.quantity;
                    totalSellQuantity += transaction.quantity;
                }
            }
        } else {
            for (PortfolioCryptoTransaction transaction : transactions) {

                if (transaction.transactionType == 1) {
                    totalCostSellPrice += transaction.getBuyPrice() * Math.abs(transaction.quantity);
                    totalSellQuantity += Math.abs(transaction.quantity);
                }
            }
        }

        if (totalSellQuantity == 0) return -1.0;
        return totalCostSellPrice / totalSellQuantity;
    }

    /**
     * The -1.0 marker becomes "N/A". Any other value is converted and prefixed, for example "$" +
     * "200".
     */
    public String plGetAvgBuyPrice() {
        double d = getAvgBuyPrice();
        if (d == -1.0) return "N/A";
        return displayCurrency() + CoinUtils.formatPrice(convertToCurrency(d));
    }

    public String plGetAvgSellPrice() {
        double d = getAvgSellPrice();
        if (d == -1.0) return "N/A";
        return displayCurrency() + CoinUtils.formatPrice(convertToCurrency(d));
    }

    /**
     * USD amounts pass through unchanged. Any other currency is multiplied by the stored rate, for
     * example 10 × 25000 = 250000.
     */
    private double convertToCurrency(double number) {
        if (MainPreferences.getCurrencySlug().equals("USD")) return number;
        return number * MainPreferences.getExchangeRate();
    }

    /**
     * "$" for USD, otherwise the slug followed by a space, such as "EUR 12.50".
     */
    public String displayCurrency() {
        if (MainPreferences.getCurrencySlug().equals("USD")) return "$";
        else return MainPreferences.getCurrencySlug() + " ";
    }

    /**
     * Type 3 rows are left out entirely. Exchange rows count only when flagged isBuyTransaction !=
     * 0 and contribute netCost. Every other row contributes getCost. Requires a non-null
     * transactions list.
     */
    public double getNetValue() {
        double sum = 0.0;
        for (PortfolioCryptoTransaction transaction : transactions) {
            if (transaction.transactionType == 3) continue;
            if (transaction instanceof PortfolioCryptoExchangeTransaction) {
                if (((PortfolioCryptoExchangeTransaction) transaction).isBuyTransaction == 0)
                    continue;
                sum += ((PortfolioCryptoExchangeTransaction) transaction).netCost();
            } else {
                sum += transaction.getCost();
            }
        }
        return sum;
    }

    /**
     * Net value is converted to the display currency before formatting, unlike plGetMarketValue.
     */
    public String plGetNetValue() {
        return displayCurrency() + CoinUtils.formatPrice(convertToCurrency(getNetValue()));
    }

    /**
     * Returns 0 for an empty list. Otherwise the first transaction seeds the result, so the
     * comparison never starts from the 0 default.
     */
    public long getLastestTime() {
        long longestTime = 0;
        int count = 0;

        for (PortfolioCryptoTransaction transaction : transactions) {
            if (count == 0) {
                longestTime = transaction.transactionTime;
            } else {
                if (longestTime > transaction.transactionTime)
                    longestTime = transaction.transactionTime;
            }
            count++;
        }
        return longestTime;

    }

}
