/*
 * Stores, updates and reads VideoModel rows in a Room database, in the VideoModel table. Insert,
 * clear and select-flag writes each run inside their own transaction, so a failure rolls the
 * change back. The write statements are built once in the constructor and reused on every call.
 * getListVideo returns LiveData that watches the VideoModel table and runs its query again on the
 * query executor when the table changes. getVideoByVideoID instead runs once on the calling
 * thread. The isSelected flag is stored as an integer and read back as true for any non-zero
 * value.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.VideoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoModelDao_Impl extends VideoModelDao {
  // Database shared by every statement here; each write method begins and ends its transaction on
  // it.
  private final RoomDatabase __db;

  // Binds a VideoModel into an INSERT OR REPLACE, so a row that conflicts with an existing key
  // replaces it instead of failing the insert.
  private final EntityInsertionAdapter __insertionAdapterOfVideoModel;

  // Compiled once and handed out through acquire/release, so repeated clears reuse the same
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfClearData;

  // Reused the same way for every selection change; callers bind the flag first and the video ID
  // second.
  private final SharedSQLiteStatement __preparedStmtOfSetSelectedVideo;

  public VideoModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoModel = new EntityInsertionAdapter<VideoModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 7 used in bind below.
        return "INSERT OR REPLACE INTO `VideoModel`(`indexID`,`videoID`,`title`,`duration`,`author`,`imageThumbnail`,`isSelected`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoModel value) {
        stmt.bindLong(1, value.getIndexID());
        if (value.getVideoID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideoID());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDuration());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        if (value.getImageThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageThumbnail());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoModel";
        return _query;
      }
    };
    this.__preparedStmtOfSetSelectedVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VideoModel SET isSelected = ? WHERE videoID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(VideoModel videoModel) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoModel.insert(videoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<VideoModel> videoModelList) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either every row is written or none are.
      __insertionAdapterOfVideoModel.insert(videoModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearData() {
    // The statement is acquired before the transaction opens and released in finally after it
    // closes, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearData.release(_stmt);
    }
  }

  @Override
  public void setSelectedVideo(String videoID, boolean value) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelectedVideo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // Same 1/0 encoding as bind above, so a later read of isSelected sees the value written
      // here.
      _tmp = value ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (videoID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, videoID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelectedVideo.release(_stmt);
    }
  }

  @Override
  public LiveData<List<VideoModel>> getListVideo() {
    final String _sql = "SELECT * FROM VideoModel ORDER BY indexID";
    // Zero arguments, because the query has no placeholders; the same statement object is reused
    // for every recompute of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, not on the caller's thread, when the LiveData
    // becomes active and again after each invalidate().
    return new ComputableLiveData<List<VideoModel>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<VideoModel> compute() {
        // The observer is created and registered on the first compute only; the check stops later
        // recomputes from registering it again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("VideoModel") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The weak registration means the tracker alone does not keep this LiveData alive;
          // onInvalidated calls invalidate(), which schedules compute again.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfIndexID = _cursor.getColumnIndexOrThrow("indexID");
          final int _cursorIndexOfVideoID = _cursor.getColumnIndexOrThrow("videoID");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
          final int _cursorIndexOfImageThumbnail = _cursor.getColumnIndexOrThrow("imageThumbnail");
          final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
          // Presized to the row count so the list does not grow while it is filled.
          final List<VideoModel> _result = new ArrayList<VideoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoModel _item;
            _item = new VideoModel();
            final long _tmpIndexID;
            _tmpIndexID = _cursor.getLong(_cursorIndexOfIndexID);
            _item.setIndexID(_tmpIndexID);
            final String _tmpVideoID;
            _tmpVideoID = _cursor.getString(_cursorIndexOfVideoID);
            _item.setVideoID(_tmpVideoID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDuration;
            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            _item.setAuthor(_tmpAuthor);
            final String _tmpImageThumbnail;
            _tmpImageThumbnail = _cursor.getString(_cursorIndexOfImageThumbnail);
            _item.setImageThumbnail(_tmpImageThumbnail);
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any non-zero value reads as true; for example both 1 and 2 give true, and only 0
            // gives false.
            _tmpIsSelected = _tmp != 0;
            _item.setSelected(_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared query to Room's pool only when this object is garbage-collected, since
      // every recompute still needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public VideoModel getVideoByVideoID(String videoID) {
    final String _sql = "SELECT * FROM VideoModel WHERE videoID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, rather than
      // returning -1.
      final int _cursorIndexOfIndexID = _cursor.getColumnIndexOrThrow("indexID");
      final int _cursorIndexOfVideoID = _cursor.getColumnIndexOrThrow("videoID");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
      final int _cursorIndexOfImageThumbnail = _cursor.getColumnIndexOrThrow("imageThumbnail");
      final int _cursorIndexOfIsSelected = _cursor.getColumnIndexOrThrow("isSelected");
      final VideoModel _result;
      if(_cursor.moveToFirst()) {
        _result = new VideoModel();
        final long _tmpIndexID;
        _tmpIndexID = _cursor.getLong(_cursorIndexOfIndexID);
        _result.setIndexID(_tmpIndexID);
        final String _tmpVideoID;
        _tmpVideoID = _cursor.getString(_cursorIndexOfVideoID);
        _result.setVideoID(_tmpVideoID);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _result.setAuthor(_tmpAuthor);
        final String _tmpImageThumbnail;
        _tmpImageThumbnail = _cursor.getString(_cursorIndexOfImageThumbnail);
        _result.setImageThumbnail(_tmpImageThumbnail);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result.setSelected(_tmpIsSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even if mapping a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
