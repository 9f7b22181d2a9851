/*
 * Gson shape pairing a coin slug with an exchange name, with package-private fields and no
 * accessors.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.google.gson.annotations.SerializedName;

public class PortfolioItem {

    @SerializedName("slug")
    String slug;

    @SerializedName("exchange")
    String exchange;

}
