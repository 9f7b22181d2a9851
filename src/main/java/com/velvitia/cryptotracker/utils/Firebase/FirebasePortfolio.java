/*
 * Converts between the local Portfolio entity and a Firestore-mapped form by copying each key,
 * secret, exchange, pair, title, user and wallet field in both directions. The int watch-only flag
 * becomes a boolean on the way in and 1 or 0 on the way out. The documentId set through
 * Model.withId is carried back into the Portfolio's doucmentID. Instances order by id.
 */
package com.velvitia.cryptotracker.utils.Firebase;

import com.velvitia.cryptotracker.entity.Portfolio;

public class FirebasePortfolio extends Model
        implements Comparable {
    public String apiKey;
    public String apiSecret;
    public String exchange;

    public String userID;

    public long id;

    public String pairName;

    public String passPhrase;

    public String title;

    public String user_id;

    public String walletAddress;

    public boolean isWatchOnly;


    /**
     * userID takes the portfolio's own userId, while user_id takes the argument. isWatchOnly is
     * taken from the portfolio's int flag, and documentId keeps its default here.
     */
    public FirebasePortfolio(Portfolio portfolio, String user_id) {
        this.apiKey = portfolio.apiKey;
        this.apiSecret = portfolio.apiSecret;
        this. exchange = portfolio.exchange;

        this.id = portfolio.id;
        this.pairName = portfolio.pairName;
        this.passPhrase = portfolio.passPhrase;
        this.title = portfolio.title;
        this.userID = portfolio.userId;
        this.user_id = user_id;

        this.walletAddress = portfolio.walletAddress;
        this.isWatchOnly = portfolio.isWatchOnly == 1;
    }
    /**
     * Firestore's object mapping needs a public no-argument constructor to build instances when
     * reading documents.
     */
    public FirebasePortfolio() {
    }
    public static Portfolio toPortfolio(FirebasePortfolio fbPortfolio) {
        Portfolio portfolio = new Portfolio();

        portfolio.apiKey = fbPortfolio.apiKey;
        portfolio.apiSecret = fbPortfolio.apiSecret;
        portfolio.exchange = fbPortfolio.exchange;
        portfolio.id = fbPortfolio.id;
        portfolio.pairName = fbPortfolio.pairName;
        portfolio.passPhrase = fbPortfolio.passPhrase;
        portfolio.title = fbPortfolio.title;
        portfolio.userId = fbPortfolio.userID;
        portfolio.walletAddress = fbPortfolio.walletAddress;
        // true maps to 1 and false to 0, matching the int form the constructor reads.
        portfolio.isWatchOnly=fbPortfolio.isWatchOnly?1:0;
        // documentId is excluded from stored fields, so it holds a value here only if withId was
        // called after the read.
        portfolio.doucmentID = fbPortfolio.documentId;
        return portfolio;
    }

    @Override
    public int compareTo(Object o) {
        // The sign of the id difference gives ascending order: ids 7 and 3 return 4, so 7 sorts
        // after 3. The argument must be a FirebasePortfolio, or the cast throws.
        return (int) (this.id - ((FirebasePortfolio)o).id);
    }
}
