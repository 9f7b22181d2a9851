/*
 * Converts to a PortfolioCryptoWithTransaction by returning a newly constructed one; this class
 * has no fields, so no data is copied into it.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;

public class PortfolioCryptoWithTransactionFirebase {

    public PortfolioCryptoWithTransaction convertToPortfolioCryptoWithTransaction(){
        PortfolioCryptoWithTransaction portfolioCryptoWithTransaction = new PortfolioCryptoWithTransaction();

        return portfolioCryptoWithTransaction;
    }
}
