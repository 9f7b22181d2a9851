/*
 * Holds two headers, a term, promo text and a list of Feature items, alongside three constant
 * purchase product identifier strings.
 */
package com.velvitia.cryptotracker.entity;

import java.util.List;

public class PurchaseConfig {
    public static final String one_month_sub = "com.velvitia.premium";
    public static final String one_year_sub = "com.velvitia.premium1y";
    public static final String one_time = "com.velvitia.lifetime";

    public String header1;
    public String header2;

    public String term;
    public List<Feature> featureList;

    public String promoText;
}
