package com.velvitia.cryptotracker.entity;

/**
 * A discussion post: title, link and creation time in seconds. clicked marks it as read.
 */
public class DataBean {
    private String title;
    private String url;
    private double created;
    private boolean clicked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getCreated() {
        return created;
    }

    public void setCreated(double created) {
        this.created = created;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
