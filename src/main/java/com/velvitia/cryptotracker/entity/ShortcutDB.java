/*
 * Local row for a shortcut. set copies a ShortcutItem from the remote config, id is the row's own
 * key, and firebaseID holds the config's id, so a row and its config entry share that value.
 */
package com.velvitia.cryptotracker.entity;

/**
 * A home-screen shortcut row; visible is 1 when shown, sort its position.
 */
public class ShortcutDB {
    private long id;
    private long firebaseID;
    private String title;
    private String status;
    private int visible;
    private int sort;

    /**
     * Copies a config shortcut; the sort order is left to the caller.
     */
    public void set(ShortcutItem item) {
        firebaseID = item.getIdFirebase();
        title = item.getTitle();
        status = item.getStatus();
        // The boolean is stored as 1 or 0 because the row keeps visibility as an int. For example,
        // a visible item gives 1.
        visible = item.isVisible() ? 1 : 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFirebaseID() {
        return firebaseID;
    }

    public void setFirebaseID(long firebaseID) {
        this.firebaseID = firebaseID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
