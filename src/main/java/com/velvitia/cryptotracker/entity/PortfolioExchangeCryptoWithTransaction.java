/*
 * Groups a stored exchange holding with its stored transactions and portfolios, and convertTo
 * turns them into a PortfolioCryptoWithTransaction. Each kept record is converted using the first
 * portfolio's exchange name, or "" when there is none, together with the holding's pair.
 */
package com.velvitia.cryptotracker.entity;

import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeDB;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeTransactionDB;

import java.util.ArrayList;
import java.util.List;

public class PortfolioExchangeCryptoWithTransaction {
    public List<PortfolioCryptoExchangeTransactionDB> transactions;
    public List<Portfolio> portfolioList;
    public PortfolioCryptoExchangeDB portfolioCryptoExchangeDB;

    /**
     * isAll keeps every transaction, and false keeps only those whose getIsBuyTransaction() is 1;
     * list order is preserved and the portfolio list is shared rather than copied.
     */
    public PortfolioCryptoWithTransaction convertTo(boolean isAll) {
        PortfolioCryptoWithTransaction e = new PortfolioCryptoWithTransaction();
        e.portfolios = portfolioList;
        e.portfolioCrypto = this.portfolioCryptoExchangeDB.convertTo();
        String pair = portfolioCryptoExchangeDB.pair;
        List<PortfolioCryptoTransaction> tr = new ArrayList<>();
        for (PortfolioCryptoExchangeTransactionDB item : transactions) {
            if (isAll) tr.add(item.convertTo(portfolioList.size() > 0 ? portfolioList.get(0).exchange : "",pair));
            else {
                if (item.getIsBuyTransaction() == 1)
                    tr.add(item.convertTo(portfolioList.size() > 0 ? portfolioList.get(0).exchange : "",pair));
            }
        }
        e.transactions = tr;
        return e;
    }
}
