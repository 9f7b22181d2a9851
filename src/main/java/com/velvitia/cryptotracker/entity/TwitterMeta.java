/*
 * Holds two int counters, followers and mentioned, with plain getters and setters; both read as 0
 * until set.
 */
package com.velvitia.cryptotracker.entity;

public class TwitterMeta {

    private int followers;

    private int mentioned;

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(final int followers) {
        this.followers = followers;
    }

    public int getMentioned() {
        return mentioned;
    }

    public void setMentioned(final int mentioned) {
        this.mentioned = mentioned;
    }

}
