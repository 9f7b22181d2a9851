/*
 * Holds Firebase Auth helpers for the signed-in user and converts Portfolio entities into the
 * shapes stored remotely. A watch-only portfolio becomes a plain map, and a normal one becomes a
 * FirebasePortfolio. Both are stamped with the current Firebase user id. The eagerly created
 * singleton also keeps the selected portfolio id in memory only.
 */
package com.velvitia.cryptotracker.utils;

import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.utils.Firebase.FirebasePortfolio;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

public class FirebaseUtils {
    private static FirebaseUtils singleton = new FirebaseUtils();
    FirebaseAuth firebaseAuth;
    private long selectedPorfolioID = 0;
    private boolean isFirstTime = true;

    private FirebaseUtils() {
        firebaseAuth = FirebaseAuth.getInstance();
    }

    public static FirebaseUtils getInstance() {
        return singleton;
    }

    public boolean getIsSignIn() {
        // The user counts as signed in exactly when Firebase Auth reports a non-null uid.
        return firebaseAuth.getUid() != null;
    }

    /**
     * Builds the stored form of a watch-only portfolio. It keeps only id and title, forces
     * isWatchOnly to true and stamps the current uid, which is null when nobody is signed in.
     */
    public static Map<String, Object> mapPortfolioWatchOnly(Portfolio newPortfolio) {
        Map<String, Object> portfolio = new HashMap<>();
        portfolio.put("id", newPortfolio.id);
        portfolio.put("title", newPortfolio.title);
        portfolio.put("isWatchOnly", true);
        portfolio.put("user_id", FirebaseAuth.getInstance().getUid());

        return portfolio;
    }

    public static FirebasePortfolio mapPortfolioNormal(Portfolio newPortfolio) {
        return new FirebasePortfolio(newPortfolio, FirebaseAuth.getInstance().getUid());
    }

    public static String getUid() {
        return FirebaseAuth.getInstance().getUid();
    }


    /**
     * This id is not persisted. It starts at 0 on each process start until setSelectedPorfolioID
     * is called.
     */
    public long getSelectedPorfolioID() {
        return selectedPorfolioID;
    }

    public void setSelectedPorfolioID(long selectedPorfolioID) {
        this.selectedPorfolioID = selectedPorfolioID;
    }
}
