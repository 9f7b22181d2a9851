/*
 * Gson shape pairing a slug with exchange and pair strings; the fields are package-private and
 * have no accessors here.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.google.gson.annotations.SerializedName;

public class PorfolioItemWithExchange{


    @SerializedName("slug")
    String slug;

    @SerializedName("exchange")
    String exchange;

    @SerializedName("pair")
    String pair;


}
