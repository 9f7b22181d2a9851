/*
 * Sends local portfolios to Firestore for the signed-in user. Exchange-API portfolios are written
 * as one list in a single merge on the user's document, so each call replaces the whole list.
 * Other portfolios go through FirebasePortfolioDAO in two steps: the portfolio document is
 * inserted first, and its coins are then written under the id Firestore returns. No method waits
 * for the outcome or reports it to the caller.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.FirebasePortfolioDAO;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads local portfolios for the signed-in user: each one as a "portfolios" document with its
 * coins under /coins, and exchange-API portfolios as the "pfbk" list of the user document.
 */
public class FirebasePortfolioRepository {
    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final FirebasePortfolioRepository instance = new FirebasePortfolioRepository();

    private FirebasePortfolioRepository() {
    }

    public static FirebasePortfolioRepository getInstance() {
        return instance;
    }

    /**
     * Keys are the ones FetchAllDataFromFirebase reads back; requestTime is in milliseconds.
     */
    public void pushExchangeDBToFirebase(List<Portfolio> portfolios) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Portfolio portfolio : portfolios) {
            Map<String, Object> map = new HashMap<>();
            map.put("t", portfolio.title);
            map.put("e", portfolio.exchange);
            map.put("k", portfolio.apiKey);
            map.put("s", portfolio.apiSecret);
            map.put("p", portfolio.passPhrase);
            // firstRequest is scaled by 1000, from seconds to milliseconds, so 1,000 becomes
            // 1,000,000.
            map.put("requestTime", portfolio.firstRequest * 1000L);
            list.add(map);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("pfbk", list);
        // The merge leaves the user's other fields alone, but pfbk itself is overwritten with this
        // list, so portfolios left out of it are dropped from the remote copy.
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).set(data, SetOptions.merge());
    }

    public void uploadPortfolio(Portfolio portfolio, List<PortfolioCryptoWithTransaction> coins) {
        // Coins are written only after the portfolio document exists, under its new id; if the
        // insert fails, no coins are uploaded.
        FirebasePortfolioDAO.getInstance().insertNewPortfolio(portfolio).addOnSuccessListener(reference -> {
            for (PortfolioCryptoWithTransaction coin : coins) {
                FirebasePortfolioDAO.getInstance().backupTransaction(coin, reference.getId());
            }
        });
    }

    public void uploadPortfolioWatchOnly(Portfolio portfolio, List<PortfolioCoin> coins) {
        // Same order as uploadPortfolio, but plain coins go through insertCoinToPortfolio instead
        // of transaction backups.
        FirebasePortfolioDAO.getInstance().insertNewPortfolio(portfolio).addOnSuccessListener(reference -> {
            for (PortfolioCoin coin : coins) {
                FirebasePortfolioDAO.getInstance().insertCoinToPortfolio(coin, reference.getId());
            }
        });
    }
}
