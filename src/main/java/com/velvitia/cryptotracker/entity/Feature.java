/*
 * Reads one premium feature from a JSON object when it is built, and the values cannot change
 * afterwards.
 */
package com.velvitia.cryptotracker.entity;

import org.json.JSONObject;

/**
 * A premium feature line of the subscription config.
 */
public class Feature {
    private final String title;
    private final String subtitle;
    private final String icon;

    public Feature(JSONObject object) {
        // With the null fallback, a missing key gives null rather than an empty string.
        title = object.optString("title", null);
        subtitle = object.optString("subtitle", null);
        icon = object.optString("icon", null);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }
}
