/*
 * Subclass of PortfolioCrypto that adds no fields or methods of its own.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity.FirebaseDB;

import com.velvitia.cryptotracker.entity.PortfolioCrypto;

public class PortfolioCryptoFirebaseDB extends PortfolioCrypto {

}
