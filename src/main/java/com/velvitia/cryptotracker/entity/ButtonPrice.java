/*
 * Holds the three parts of a price button label: price, time and description. They can come from
 * separate values, a JSON object, or one encoded string. toString joins them back, with a newline
 * before the description.
 */
package com.velvitia.cryptotracker.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ButtonPrice {
    String price;
    String time;
    String desc;

    public ButtonPrice(String price, String time, String desc) {
        this.price = price;
        this.time = time;
        this.desc = desc;
    }
    /**
     * Splits on "/" and then on newline, after turning a literal backslash-n into a real newline.
     * For example, 9.99/month\nBest gives price "9.99", time "/ month" and desc "Best".
     */
    public ButtonPrice(String strPrice) {

        String[] parts;
        try {
            parts = strPrice.split("/");
            this.price = parts[0];
            String[] str2 = parts[1].replace("\\n","\n").split("\n");
            this.time = "/ " + str2[0];
            this.desc = str2[1];
        } catch (Exception e) {

        }
    }
    @Override
    public String toString() {
        // A null field prints as "null", so a label that failed to parse shows that text.
        return price + time + "\n" + desc;
    }
    public ButtonPrice(JSONObject obj){
        // getString throws on a missing key, so the fields after the first missing one stay null.
        try {
            this.price = obj.getString("price");
            this.time = obj.getString("time");
            this.desc = obj.getString("desc");
        } catch (JSONException e ) {

        }
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
