package com.velvitia.cryptotracker.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts with an empty list of articles, and the getter returns that same list, so callers fill it
 * in place.
 */
public class NewsConfig {

    List<Article> listArticles = new ArrayList<>();

    public List<Article> getListArticles() {
        return listArticles;
    }
}
