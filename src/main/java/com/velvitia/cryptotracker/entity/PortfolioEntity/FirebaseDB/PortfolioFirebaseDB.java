/*
 * Copies portfolio fields between a FirebasePortfolio, this subclass and a plain Portfolio. The
 * two static factories build a PortfolioFirebaseDB from either source type, and convertToPortfolio
 * turns one back into a plain Portfolio.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity.FirebaseDB;

import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.utils.Firebase.FirebasePortfolio;

public class PortfolioFirebaseDB extends Portfolio {

    /**
     * Not set by any method here, so objects built by the factories below keep the default 0, and
     * convertToPortfolio does not carry it over.
     */
    public int isCheckedWithServer;

    /**
     * Copies sixteen inherited fields into a fresh Portfolio, so the result loses only
     * isCheckedWithServer.
     */
    public Portfolio convertToPortfolio() {
        Portfolio portfolio = new Portfolio();
        portfolio.id = id;
        portfolio.title = title;
        portfolio.walletAddress = walletAddress;
        portfolio.pairName = pairName;
        portfolio.exchange = exchange;
        portfolio.apiKey = apiKey;
        portfolio.apiSecret = apiSecret;
        portfolio.userId = userId;
        portfolio.passPhrase = passPhrase;
        portfolio.total = total;
        portfolio.previousTotal = previousTotal;
        portfolio.sort = sort;
        portfolio.isWatchOnly = isWatchOnly;
        portfolio.isFromExchange = isFromExchange;
        portfolio.lastTimeRequest = lastTimeRequest;
        portfolio.doucmentID = doucmentID;
        return portfolio;
    }

    /**
     * Copies eleven fields; total, previousTotal, sort, isFromExchange and lastTimeRequest keep
     * whatever defaults Portfolio gives them.
     */
    public static PortfolioFirebaseDB toPortfolioFirebaseDB(FirebasePortfolio firebasePortfolio) {
        PortfolioFirebaseDB portfolioFirebaseDB = new PortfolioFirebaseDB();
        portfolioFirebaseDB.apiKey = firebasePortfolio.apiKey;
        portfolioFirebaseDB.apiSecret = firebasePortfolio.apiSecret;
        portfolioFirebaseDB.exchange = firebasePortfolio.exchange;
        portfolioFirebaseDB.id = firebasePortfolio.id;
        portfolioFirebaseDB.pairName = firebasePortfolio.pairName;
        portfolioFirebaseDB.passPhrase = firebasePortfolio.passPhrase;
        portfolioFirebaseDB.title = firebasePortfolio.title;
        // The source field is spelled userID while the target is userId.
        portfolioFirebaseDB.userId = firebasePortfolio.userID;
        portfolioFirebaseDB.walletAddress = firebasePortfolio.walletAddress;
        // The target field holds an int, so the boolean is stored as 1 for true and 0 for false.
        portfolioFirebaseDB.isWatchOnly = firebasePortfolio.isWatchOnly ? 1 : 0;
        portfolioFirebaseDB.doucmentID = firebasePortfolio.documentId;
        return portfolioFirebaseDB;
    }

    /**
     * Copies the same eleven fields as toPortfolioFirebaseDB, so totals, sort and timing fields
     * are not carried over from the source Portfolio.
     */
    public static PortfolioFirebaseDB fromPortfolio(Portfolio portfolio) {
        PortfolioFirebaseDB portfolioFirebaseDB = new PortfolioFirebaseDB();
        portfolioFirebaseDB.apiKey = portfolio.apiKey;
        portfolioFirebaseDB.apiSecret = portfolio.apiSecret;
        portfolioFirebaseDB.exchange = portfolio.exchange;
        portfolioFirebaseDB.id = portfolio.id;
        portfolioFirebaseDB.pairName = portfolio.pairName;
        portfolioFirebaseDB.passPhrase = portfolio.passPhrase;
        portfolioFirebaseDB.title = portfolio.title;
        portfolioFirebaseDB.userId = portfolio.userId;
        portfolioFirebaseDB.walletAddress = portfolio.walletAddress;
        portfolioFirebaseDB.isWatchOnly = portfolio.isWatchOnly;
        portfolioFirebaseDB.doucmentID = portfolio.doucmentID;
        return portfolioFirebaseDB;
    }
}
