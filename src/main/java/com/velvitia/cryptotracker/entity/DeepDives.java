package com.velvitia.cryptotracker.entity;

/**
 * A deep-dive research article about one coin, keyed by its id.
 */
public class DeepDives {
    public String id;
    public String slug;
    public String firstName;
    public String lastName;
    public String description;
    public String sapo;
    public String title;
    public String exported_url;
    public String updated_at;
    public String thumbnail;

    public String getTitle() {
        return title;
    }

    public String getExported_url() {
        return exported_url;
    }
}
