/*
 * Extends PortfolioCrypto with a held quantity and a public full-transaction count;
 * PortfolioCryptoExchangeDB.convertTo fills both.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.velvitia.cryptotracker.entity.PortfolioCrypto;

public class PortfolioCryptoExchange extends PortfolioCrypto {
    double quantity;
    public int countFullTrans;

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }
}
