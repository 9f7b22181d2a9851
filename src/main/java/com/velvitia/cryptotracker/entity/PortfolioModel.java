/*
 * Pairs one portfolio with its holdings, each carrying its own transactions.
 */
package com.velvitia.cryptotracker.entity;

import java.util.List;

public class PortfolioModel {
    public Portfolio portfolio;
    public List<PortfolioCryptoWithTransaction> portfolioCryptoModelData;

    /**
     * Returns the transactionTime of the first transaction of the first holding, in list order, or
     * 0 when either list is empty; portfolioCryptoModelData must be non-null.
     */
    public long getLatestTime() {
        long time = 0;
        if( portfolioCryptoModelData.size() > 0 )
        {
            PortfolioCryptoWithTransaction po = portfolioCryptoModelData.get(0);
            if( po.transactions.size() > 0 )
            {
                PortfolioCryptoTransaction tran = po.transactions.get(0);
                time = tran.transactionTime;
            }
        }
        for(PortfolioCryptoWithTransaction porCryptoTransactionModel:portfolioCryptoModelData){

        }
        return time;
    }
}
