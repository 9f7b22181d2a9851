/*
 * Row object for a header's saved state. The name and slug pick the header within a search, and id
 * is given through setId after construction.
 */
package com.velvitia.cryptotracker.entity;

/**
 * Saved expanded/collapsed state of one coin's news header within a named news search.
 */
public class NewsCoinHeader {
    private long id;
    private String name;
    private String slug;
    /**
     * This is a Boolean, so it can be null when no state was passed.
     */
    private Boolean expand;

    public NewsCoinHeader(String name, String slug, Boolean expand) {
        this.name = name;
        this.slug = slug;
        this.expand = expand;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public Boolean getExpand() {
        return expand;
    }
}
