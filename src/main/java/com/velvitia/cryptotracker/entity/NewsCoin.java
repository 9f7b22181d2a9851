/*
 * Holds one coin's news articles with a header symbol and expand flag that can change. The slug
 * and the article list are fixed at construction.
 */
package com.velvitia.cryptotracker.entity;

import java.util.List;

/**
 * One coin's news group. The symbol shown in its header starts as the slug.
 */
public class NewsCoin {
    private final String slug;
    private String symbol;
    private final List<Article> articleList;
    private boolean expand;

    public NewsCoin(String slug, List<Article> articleList, boolean expand) {
        this.slug = slug;
        this.symbol = slug;
        // The list is kept as passed, not copied, so later changes to it by the caller show here.
        this.articleList = articleList;
        this.expand = expand;
    }

    public String getSlug() {
        return slug;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public List<Article> getArticleList() {
        return articleList;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Expand is the only flag the setters change besides the symbol.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
