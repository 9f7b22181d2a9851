/*
 * Pairs a slug with the time of its last fetch. The time is a boxed Long, so it may be null.
 */
package com.velvitia.cryptotracker.entity;

public class LastFetchDeepDives {
    public Long lastTime;
    public String slug;

    public LastFetchDeepDives() {

    }

    public LastFetchDeepDives(Long lastTime, String slug) {
        this.lastTime = lastTime;
        this.slug = slug;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
