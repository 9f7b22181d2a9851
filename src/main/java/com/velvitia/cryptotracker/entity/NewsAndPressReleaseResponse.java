package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * News feed response; the articles sit under the "articles" key.
 */
public class NewsAndPressReleaseResponse {
    @SerializedName("articles")
    private List<Article> articleList;

    public List<Article> getArticleList() {
        return articleList;
    }
}
