/*
 * Reads one shortcut from a JSON object when it is built, and all four fields are final.
 */
package com.velvitia.cryptotracker.entity;

import org.json.JSONObject;

/**
 * A shortcut as defined in the remote app config ("Shortcuts" array).
 */
public class ShortcutItem {
    private final long idFirebase;
    private final String title;
    private final String status;
    private final boolean visible;

    public ShortcutItem(JSONObject object) {
        // optLong and optBoolean give 0 and false when a key is missing, so an absent id reads as
        // 0 and an absent visible flag reads as not visible. The strings fall back to null.
        idFirebase = object.optLong("id");
        title = object.optString("title", null);
        status = object.optString("status", null);
        visible = object.optBoolean("visible");
    }

    public long getIdFirebase() {
        return idFirebase;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public boolean isVisible() {
        return visible;
    }
}
