/*
 * Subclass of PortfolioCryptoTransaction that adds no fields or methods of its own.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity.FirebaseDB;

import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;

public class PortfolioCryptoTransactionFirebaseDB extends PortfolioCryptoTransaction {
}
