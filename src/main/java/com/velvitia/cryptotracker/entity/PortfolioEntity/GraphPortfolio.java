/*
 * Gson wrapper that reads the JSON array under "items" into a list of per-coin price series; the
 * list stays null when that key is absent.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GraphPortfolio {
    @SerializedName("items")
    private List<GraphPortfolioItem> listPortfolioCoins;

    public List<GraphPortfolioItem> getListPortfolioCoins() {
        return listPortfolioCoins;
    }


}
