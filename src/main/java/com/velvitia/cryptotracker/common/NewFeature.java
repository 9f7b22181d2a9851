package com.velvitia.cryptotracker.common;

import org.json.JSONObject;

/**
 * A "what's new" popup entry of the app config; missing keys leave it empty and hidden.
 */
public class NewFeature {
    private final String title;
    private final String text;
    private final boolean visible;

    public NewFeature(JSONObject object) {
        title = object.optString("title", null);
        text = object.optString("text", null);
        visible = object.optBoolean("visible");
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public boolean isVisible() {
        return visible;
    }
}
