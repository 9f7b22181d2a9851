/*
 * Holds one exchange as read from JSON: its slug, its name, its pairs and its 24-hour volume,
 * which arrives as a string.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Exchange {
    public String slug;
    public String name;
    @SerializedName("exchange_vlm_24h")
    public String vlm24h;

    /**
     * A null, empty or non-numeric volume string makes the parse throw; that is caught and 0 is
     * returned.
     */
    public double getVlm24h(){
        try{
            return Double.parseDouble(vlm24h);
        }catch (Exception e){

        }
        return 0;
    }

    public List<ExchangePair> pairs;
}
