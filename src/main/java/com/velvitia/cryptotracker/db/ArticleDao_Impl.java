/*
 * Implements the article DAO over a Room database. It offers an insert-or-replace of a whole list
 * inside one transaction, and three reads that fill Article objects through setters. Reads convert
 * the time column with TimestampConverter and the category column with DBConverter. Two reads
 * return only articles whose slug is NULL or empty, highest stored time first, one as LiveData and
 * one synchronously. The third returns LiveData for one slug, and each LiveData read runs its
 * query again whenever the Article table is invalidated.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.utils.TimestampConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ArticleDao_Impl extends ArticleDao {
  private final RoomDatabase __db;

  /**
   * Insert statement bound from an Article's getters; unlike alerts, the id is bound as given, so
   * 0 is stored as 0.
   */
  private final EntityInsertionAdapter __insertionAdapterOfArticle;

  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting an article with an existing key replaces the stored row,
        // which also overwrites isClicked with the incoming value.
        return "INSERT OR REPLACE INTO `Article`(`id`,`title`,`url`,`summary`,`time`,`publisher`,`category`,`slug`,`isClicked`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSummary());
        }
        final String _tmp;
        // time is stored as the string the converter produces, and a null result is bound as NULL.
        _tmp = TimestampConverter.toTimestampWithServerFormat(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublisher());
        }
        final String _tmp_1;
        // category is flattened into one string by DBConverter and split back by
        // stringToListString on read; a null result is stored as NULL.
        _tmp_1 = DBConverter.stringListToString(value.getCategory());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSlug());
        }
        final int _tmp_2;
        // Stored as 1 or 0; the reads treat any nonzero value as clicked.
        _tmp_2 = value.isClicked() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
      }
    };
  }

  @Override
  public void insert(final List<Article> articles) {
    // One transaction covers the whole list, so either every article is written or, if any insert
    // throws, none is kept.
    __db.beginTransaction();
    try {
      // An empty list inserts nothing and still commits.
      __insertionAdapterOfArticle.insert(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Article>> loadArticles() {
    // Matches both NULL and empty slugs, so every article without a real slug appears here,
    // ordered by the stored time value from largest to smallest.
    final String _sql = "SELECT * FROM Article WHERE slug IS NULL OR slug = '' ORDER BY time DESC";
    // The query has no arguments and is reused by every recompute until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Article>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Article> compute() {
        // Registered once, on the first compute, as a weak observer of the Article table.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Article") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to Article triggers a rerun, including inserts of slugged articles that
              // this query filters out.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the database's query executor, not on the thread that called loadArticles.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfPublisher = _cursor.getColumnIndexOrThrow("publisher");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfIsClicked = _cursor.getColumnIndexOrThrow("isClicked");
          // An empty result gives an empty list, not null.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            _item = new Article();
            // getInt reads the id column as a 32-bit int.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item.setSummary(_cursor.getString(_cursorIndexOfSummary));
            // fromTimestamp parses the stored string back into the value that setTime expects.
            _item.setTime(TimestampConverter.fromTimestamp(_cursor.getString(_cursorIndexOfTime)));
            _item.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
            final List<String> _tmp_1;
            _tmp_1 = DBConverter.stringToListString(_cursor.getString(_cursorIndexOfCategory));
            _item.setCategory(_tmp_1);
            _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
            final boolean _tmp_2;
            // Any nonzero stored value becomes true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClicked) != 0;
            _item.setClicked(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this LiveData object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Article> normalLoadArticles() {
    // Same filter and order as loadArticles, but read once on the calling thread and returned as a
    // plain list.
    final String _sql = "SELECT * FROM Article WHERE slug IS NULL OR slug = '' ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPublisher = _cursor.getColumnIndexOrThrow("publisher");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfIsClicked = _cursor.getColumnIndexOrThrow("isClicked");
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setSummary(_cursor.getString(_cursorIndexOfSummary));
        _item.setTime(TimestampConverter.fromTimestamp(_cursor.getString(_cursorIndexOfTime)));
        _item.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
        final List<String> _tmp_1;
        _tmp_1 = DBConverter.stringToListString(_cursor.getString(_cursorIndexOfCategory));
        _item.setCategory(_tmp_1);
        _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsClicked) != 0;
        _item.setClicked(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query are released at once, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Article>> loadArticlesBySlug(final String slug) {
    // Unlike loadArticles, an empty-string slug matches only rows whose slug is exactly empty.
    final String _sql = "SELECT * FROM Article WHERE slug = ? ORDER BY time DESC";
    // Takes one argument, bound now and reused for every recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug is bound as NULL, and since slug = NULL is never true in SQL, that LiveData
    // always emits an empty list; slugless articles come from loadArticles instead.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    return new ComputableLiveData<List<Article>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Article> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Article") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Reruns even when the change touched only articles with other slugs.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfSummary = _cursor.getColumnIndexOrThrow("summary");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfPublisher = _cursor.getColumnIndexOrThrow("publisher");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfIsClicked = _cursor.getColumnIndexOrThrow("isClicked");
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            _item = new Article();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item.setSummary(_cursor.getString(_cursorIndexOfSummary));
            _item.setTime(TimestampConverter.fromTimestamp(_cursor.getString(_cursorIndexOfTime)));
            _item.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
            final List<String> _tmp_1;
            _tmp_1 = DBConverter.stringToListString(_cursor.getString(_cursorIndexOfCategory));
            _item.setCategory(_tmp_1);
            _item.setSlug(_cursor.getString(_cursorIndexOfSlug));
            final boolean _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsClicked) != 0;
            _item.setClicked(_tmp_2);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this LiveData object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
