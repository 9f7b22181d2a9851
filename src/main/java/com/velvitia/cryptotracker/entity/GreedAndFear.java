/*
 * Turns a fear-and-greed index value into a label, a band number, a text colour resource and a hex
 * colour string, and formats its timestamp. The label and the hex colour use five bands split at
 * 24, 44, 55 and 74. The band number and the text colour use four bands split at 24, 49 and 74. So
 * the two sets can disagree: 47 gives "Neutral" but band 1 and the orange colour. Values come from
 * the JSON keys "value" and "time".
 */
package com.velvitia.cryptotracker.entity;

import com.velvitia.cryptotracker.R;
import com.google.gson.annotations.SerializedName;

public class GreedAndFear {

    @SerializedName("value")
    protected long value;

    @SerializedName("time")
    protected String time;

    public String getLabelFearAndGreed() {
        // Values outside 0..100 fall back to the lowest band
        String label = "Extreme Fear";

        if (value >= 0 && value <= 24) {
            label = "Extreme Fear";
        } else if (value >= 25 && value <= 44) {
            label = "Fear";
        } else if (value >= 45 && value <= 55) {
            label = "Neutral";
        } else if (value >= 56 && value <= 74) {
            label = "Greed";
        } else if (value >= 75 && value <= 100) {
            label = "Extreme Greed";
        }

        return label;
    }

    public int getTypeFearAndGreed() {
        int type = 0;

        if (value >= 0 && value <= 24) {
            type = 0;
        } else if (value >= 25 && value <= 49) {
            type = 1;
        } else if (value >= 50 && value <= 74) {
            type = 2;
        } else {
            type = 3;
        }

        return type;
    }

    /**
     * Keeps only the text before the first "T" and swaps dashes for slashes, so "YYYY-MM-DDThh:mm"
     * becomes "Last updated: YYYY/MM/DD". A null time throws a NullPointerException.
     */
    public String getLastUpdate() {
        String[] split = time.split("T");
        String rs = "Last updated: " + split[0].replaceAll("-", "/");
        return rs;
    }

    /**
     * Returns a colour resource id, not a colour value, and follows the same four bands as
     * getTypeFearAndGreed; a value of -5 falls through to green.
     */
    public int getTextColor() {
        int color;

        if (value >= 0 && value <= 24) {
            color = R.color.greed_and_fear_red;
        } else if (value >= 25 && value <= 49) {
            color = R.color.greed_and_fear_orange;
        } else if (value >= 50 && value <= 74) {
            color = R.color.greed_and_fear_yellow;
        } else {
            color = R.color.greed_and_fear_green;
        }

        return color;
    }

    public String getColorFearAndGreed() {
        // Values outside 0..100 fall back to the lowest band's colour
        String color = "#F1C5C5";

        if (value >= 0 && value <= 24) {
            color = "#F1C5C5";
        } else if (value >= 25 && value <= 44) {
            color = "#F6C6A4";
        } else if (value >= 45 && value <= 55) {
            color = "#ffcc4c";
        } else if (value >= 56 && value <= 74) {
            color = "#a2b969";
        } else if (value >= 75 && value <= 100) {
            color = "#AAF8C9";
        }

        return color;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
