/*
 * Declares article storage: a batch insert, observable and one-shot loads of articles without a
 * slug, and an observable load filtered by slug.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.Article;

import java.util.List;

public abstract class ArticleDao {
    public abstract void insert(List<Article> articles);

    public abstract LiveData<List<Article>> loadArticles();

    public abstract List<Article> normalLoadArticles();

    public abstract LiveData<List<Article>> loadArticlesBySlug(final String slug);

}
