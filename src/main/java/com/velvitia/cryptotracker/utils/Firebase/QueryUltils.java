/*
 * Builds a Firestore query that narrows the portfolio DAO's base query to documents whose id field
 * equals the given number.
 */
package com.velvitia.cryptotracker.utils.Firebase;

import com.velvitia.cryptotracker.db.FirebasePortfolioDAO;
import com.google.firebase.firestore.Query;

public class QueryUltils {
    public static Query getQueryFilterPortfolioByID(long ID) {
        FirebasePortfolioDAO fPortfolioDAO = FirebasePortfolioDAO.getInstance();
        Query query = fPortfolioDAO.query.whereEqualTo("id",ID);
        return query;
    }
}
