/*
 * Gson request body holding a slug list built from one "~"-joined string.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewSlugsPost {

    @SerializedName("slugs")
    public List<String> slugs;

    public NewSlugsPost(String slugs) {
        // String.split turns "btc~eth" into ["btc", "eth"] and drops trailing empty pieces. A null
        // argument throws NullPointerException.
        String[] data = slugs.split("~");
        this.slugs = new ArrayList<>();
        for (String s : data) {
            this.slugs.add(s);
        }
    }



}
