/*
 * Maps Song objects to and from the songs table of one RoomDatabase, through 22 columns in one
 * fixed order. Writes go through three entity adapters (replace-insert, abort-insert, update by
 * id) and eight single-statement SQL helpers, all built once in the constructor and reused. Each
 * write runs inside a Callable that opens a transaction, marks it successful only after the
 * statement completes, and always ends it in a finally block. Reads either return a Flow of lists
 * that keeps its query object for reuse, or run a one-shot query that releases its query object as
 * soon as the cursor is closed. Reads build each Song by looking up every column by name.
 */
package com.synetec.musicli.data;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import e.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import t1.e_2;

/**
 * Implements SongDao against the single database passed to the constructor. Every adapter and
 * shared statement below is created once per instance and kept for its lifetime, so one instance
 * should be kept and reused rather than rebuilt for each call.
 */
public final class SongDao_Impl implements SongDao {
  /**
   * The one database that every adapter, shared statement, transaction and query cursor in this
   * class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict insert adapter, used only by insertAll; a conflicting row is replaced
   * instead of failing the batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSong;

  /**
   * Abort-on-conflict insert adapter, used only by insertSong, so a conflict there surfaces as an
   * exception instead of replacing a row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSongAbort;

  /**
   * Update adapter keyed on id, used only by update; it rewrites all 22 columns of the matching
   * row.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSong;

  /**
   * Shared statement that sets only the favorite flag; each use acquires it, binds the flag and
   * the id, runs it, and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  /**
   * Shared statement with no WHERE clause and no parameters; running it empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that removes at most the rows whose id equals its single parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Shared statement that always overwrites both path columns together for one id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePaths;

  /**
   * Shared statement that touches only id3Title, leaving the title column as it is.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateId3Title;

  /**
   * Shared statement that always overwrites title, artist and album together for one id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMetadata;

  /**
   * Shared statement whose increment is computed by SQLite itself, so no count value is ever bound
   * from Java.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncrementPlayCount;

  /**
   * Shared statement that overwrites only thumbnailPath for one id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateThumbnailPath;

  /**
   * Only builds the adapter and statement objects. Each object's createQuery supplies its SQL
   * text, and each bind method fills the placeholders in that text. The position numbers in every
   * bind method must stay in step with the column order of its SQL string.
   */
  public SongDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSong = new EntityInsertionAdapter<Song>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so an id of 0 reaches SQLite as NULL
        // and the row is inserted without an explicit key, while any other id is kept. For
        // example, id 0 becomes NULL and id 42 stays 42. The 22 placeholders follow the column
        // list left to right, which is the order the bind method below uses.
        return "INSERT OR REPLACE INTO `songs` (`id`,`path`,`extraPaths`,`title`,`artist`,`album`,`isVideo`,`year`,`genre`,`trackNumber`,`discNumber`,`duration`,`fileSize`,`dateAdded`,`bitrate`,`sampleRate`,`id3Title`,`coverPath`,`thumbnailPath`,`lyricsPath`,`isFavorite`,`playCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final e_2 statement, final Song entity) {
        // The id goes in unchanged; the turning of 0 into NULL happens in SQL, not here.
        statement.v(1, entity.getId());
        // Each nullable text field is checked first and takes one call when null and another when
        // set. Positions 2 to 6 follow path, extraPaths, title, artist and album in the column
        // list.
        if (entity.getPath() == null) {
          statement.l(2);
        } else {
          statement.g(2, entity.getPath());
        }
        if (entity.getExtraPaths() == null) {
          statement.l(3);
        } else {
          statement.g(3, entity.getExtraPaths());
        }
        if (entity.getTitle() == null) {
          statement.l(4);
        } else {
          statement.g(4, entity.getTitle());
        }
        if (entity.getArtist() == null) {
          statement.l(5);
        } else {
          statement.g(5, entity.getArtist());
        }
        if (entity.getAlbum() == null) {
          statement.l(6);
        } else {
          statement.g(6, entity.getAlbum());
        }
        // Booleans are stored as integers: true is written as 1 and false as 0, which is the exact
        // value the favorites query later filters on.
        final int _tmp = entity.isVideo() ? 1 : 0;
        statement.v(7, _tmp);
        // year, trackNumber, discNumber, bitrate and sampleRate are nullable numbers. The null
        // check comes before the value is used, because passing a null Integer where a primitive
        // number is expected would throw a NullPointerException on unboxing.
        if (entity.getYear() == null) {
          statement.l(8);
        } else {
          statement.v(8, entity.getYear());
        }
        if (entity.getGenre() == null) {
          statement.l(9);
        } else {
          statement.g(9, entity.getGenre());
        }
        if (entity.getTrackNumber() == null) {
          statement.l(10);
        } else {
          statement.v(10, entity.getTrackNumber());
        }
        if (entity.getDiscNumber() == null) {
          statement.l(11);
        } else {
          statement.v(11, entity.getDiscNumber());
        }
        // duration, fileSize and dateAdded are written without a null check, at positions 12 to
        // 14, and the query methods read them back as long values.
        statement.v(12, entity.getDuration());
        statement.v(13, entity.getFileSize());
        statement.v(14, entity.getDateAdded());
        if (entity.getBitrate() == null) {
          statement.l(15);
        } else {
          statement.v(15, entity.getBitrate());
        }
        if (entity.getSampleRate() == null) {
          statement.l(16);
        } else {
          statement.v(16, entity.getSampleRate());
        }
        if (entity.getId3Title() == null) {
          statement.l(17);
        } else {
          statement.g(17, entity.getId3Title());
        }
        if (entity.getCoverPath() == null) {
          statement.l(18);
        } else {
          statement.g(18, entity.getCoverPath());
        }
        if (entity.getThumbnailPath() == null) {
          statement.l(19);
        } else {
          statement.g(19, entity.getThumbnailPath());
        }
        if (entity.getLyricsPath() == null) {
          statement.l(20);
        } else {
          statement.g(20, entity.getLyricsPath());
        }
        // The favorite flag uses the same 1/0 encoding as isVideo, at position 21.
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.v(21, _tmp_1);
        // playCount is bound last, at position 22, matching the last column and the last
        // placeholder of the insert.
        statement.v(22, entity.getPlayCount());
      }
    };
    this.__insertionAdapterOfSongAbort = new EntityInsertionAdapter<Song>(__db) {
      @Override
      public String createQuery() {
        // Same 22 columns and the same nullif handling of the id as the replace adapter, but OR
        // ABORT makes a constraint conflict fail the statement. Inside insertSong that exception
        // leaves the transaction without its success mark, so nothing is committed.
        return "INSERT OR ABORT INTO `songs` (`id`,`path`,`extraPaths`,`title`,`artist`,`album`,`isVideo`,`year`,`genre`,`trackNumber`,`discNumber`,`duration`,`fileSize`,`dateAdded`,`bitrate`,`sampleRate`,`id3Title`,`coverPath`,`thumbnailPath`,`lyricsPath`,`isFavorite`,`playCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final e_2 statement, final Song entity) {
        // Binding is identical, position for position, to the replace adapter; a column added to
        // or removed from one must be added to or removed from the other and from both SQL
        // strings.
        statement.v(1, entity.getId());
        if (entity.getPath() == null) {
          statement.l(2);
        } else {
          statement.g(2, entity.getPath());
        }
        if (entity.getExtraPaths() == null) {
          statement.l(3);
        } else {
          statement.g(3, entity.getExtraPaths());
        }
        if (entity.getTitle() == null) {
          statement.l(4);
        } else {
          statement.g(4, entity.getTitle());
        }
        if (entity.getArtist() == null) {
          statement.l(5);
        } else {
          statement.g(5, entity.getArtist());
        }
        if (entity.getAlbum() == null) {
          statement.l(6);
        } else {
          statement.g(6, entity.getAlbum());
        }
        // 1/0 encoding of isVideo, as in the replace adapter.
        final int _tmp = entity.isVideo() ? 1 : 0;
        statement.v(7, _tmp);
        if (entity.getYear() == null) {
          statement.l(8);
        } else {
          statement.v(8, entity.getYear());
        }
        if (entity.getGenre() == null) {
          statement.l(9);
        } else {
          statement.g(9, entity.getGenre());
        }
        if (entity.getTrackNumber() == null) {
          statement.l(10);
        } else {
          statement.v(10, entity.getTrackNumber());
        }
        if (entity.getDiscNumber() == null) {
          statement.l(11);
        } else {
          statement.v(11, entity.getDiscNumber());
        }
        statement.v(12, entity.getDuration());
        statement.v(13, entity.getFileSize());
        statement.v(14, entity.getDateAdded());
        if (entity.getBitrate() == null) {
          statement.l(15);
        } else {
          statement.v(15, entity.getBitrate());
        }
        if (entity.getSampleRate() == null) {
          statement.l(16);
        } else {
          statement.v(16, entity.getSampleRate());
        }
        if (entity.getId3Title() == null) {
          statement.l(17);
        } else {
          statement.g(17, entity.getId3Title());
        }
        if (entity.getCoverPath() == null) {
          statement.l(18);
        } else {
          statement.g(18, entity.getCoverPath());
        }
        if (entity.getThumbnailPath() == null) {
          statement.l(19);
        } else {
          statement.g(19, entity.getThumbnailPath());
        }
        if (entity.getLyricsPath() == null) {
          statement.l(20);
        } else {
          statement.g(20, entity.getLyricsPath());
        }
        // Favorite flag as 1/0, then playCount as the final value, matching the 22nd column.
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.v(21, _tmp_1);
        statement.v(22, entity.getPlayCount());
      }
    };
    this.__updateAdapterOfSong = new EntityDeletionOrUpdateAdapter<Song>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes id itself, and the WHERE clause uses a 23rd placeholder. Because
        // the same id is bound to both, the key is written back unchanged. A WHERE that matches no
        // row is not an SQL error, so updating a Song that is not stored changes nothing.
        return "UPDATE OR ABORT `songs` SET `id` = ?,`path` = ?,`extraPaths` = ?,`title` = ?,`artist` = ?,`album` = ?,`isVideo` = ?,`year` = ?,`genre` = ?,`trackNumber` = ?,`discNumber` = ?,`duration` = ?,`fileSize` = ?,`dateAdded` = ?,`bitrate` = ?,`sampleRate` = ?,`id3Title` = ?,`coverPath` = ?,`thumbnailPath` = ?,`lyricsPath` = ?,`isFavorite` = ?,`playCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final e_2 statement, final Song entity) {
        // Unlike the inserts, there is no nullif here: an id of 0 is used as the literal key 0
        // both in SET and in WHERE.
        statement.v(1, entity.getId());
        if (entity.getPath() == null) {
          statement.l(2);
        } else {
          statement.g(2, entity.getPath());
        }
        if (entity.getExtraPaths() == null) {
          statement.l(3);
        } else {
          statement.g(3, entity.getExtraPaths());
        }
        if (entity.getTitle() == null) {
          statement.l(4);
        } else {
          statement.g(4, entity.getTitle());
        }
        if (entity.getArtist() == null) {
          statement.l(5);
        } else {
          statement.g(5, entity.getArtist());
        }
        if (entity.getAlbum() == null) {
          statement.l(6);
        } else {
          statement.g(6, entity.getAlbum());
        }
        final int _tmp = entity.isVideo() ? 1 : 0;
        statement.v(7, _tmp);
        if (entity.getYear() == null) {
          statement.l(8);
        } else {
          statement.v(8, entity.getYear());
        }
        if (entity.getGenre() == null) {
          statement.l(9);
        } else {
          statement.g(9, entity.getGenre());
        }
        if (entity.getTrackNumber() == null) {
          statement.l(10);
        } else {
          statement.v(10, entity.getTrackNumber());
        }
        if (entity.getDiscNumber() == null) {
          statement.l(11);
        } else {
          statement.v(11, entity.getDiscNumber());
        }
        // Positions 12 to 14 carry the three values that the row mapping later reads without null
        // checks.
        statement.v(12, entity.getDuration());
        statement.v(13, entity.getFileSize());
        statement.v(14, entity.getDateAdded());
        if (entity.getBitrate() == null) {
          statement.l(15);
        } else {
          statement.v(15, entity.getBitrate());
        }
        if (entity.getSampleRate() == null) {
          statement.l(16);
        } else {
          statement.v(16, entity.getSampleRate());
        }
        if (entity.getId3Title() == null) {
          statement.l(17);
        } else {
          statement.g(17, entity.getId3Title());
        }
        if (entity.getCoverPath() == null) {
          statement.l(18);
        } else {
          statement.g(18, entity.getCoverPath());
        }
        if (entity.getThumbnailPath() == null) {
          statement.l(19);
        } else {
          statement.g(19, entity.getThumbnailPath());
        }
        if (entity.getLyricsPath() == null) {
          statement.l(20);
        } else {
          statement.g(20, entity.getLyricsPath());
        }
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.v(21, _tmp_1);
        statement.v(22, entity.getPlayCount());
        // Position 23 feeds the WHERE clause. For a Song with id 7, positions 1 and 23 both
        // receive 7, so the statement becomes "SET id = 7, ... WHERE id = 7".
        statement.v(23, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is bound at position 1 and the id at position 2, in the order updateFavorite
        // uses.
        final String _query = "UPDATE songs SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause and nothing to bind, so deleteAll acquires and runs this
        // statement with no bound values.
        final String _query = "DELETE FROM songs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the id; an id that matches no row deletes nothing and does not
        // fail.
        final String _query = "DELETE FROM songs WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePaths = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both path columns are assigned on every call; there is no way through this statement to
        // change only one of them.
        final String _query = "UPDATE songs SET path = ?, extraPaths = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateId3Title = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only id3Title is assigned; the title column used for ordering is not affected.
        final String _query = "UPDATE songs SET id3Title = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMetadata = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Title, artist and album are always assigned together at positions 1 to 3, with the id at
        // position 4.
        final String _query = "UPDATE songs SET title = ?, artist = ?, album = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementPlayCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new value comes from the stored one inside SQLite. Two calls for the same id each
        // add one, because each is a single UPDATE, with no read and write-back in Java.
        final String _query = "UPDATE songs SET playCount = playCount + 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThumbnailPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Thumbnail path at position 1, id at position 2.
        final String _query = "UPDATE songs SET thumbnailPath = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspending insert of one song. The Callable passed with the Continuation returns the new row's
   * id from insertAndReturnId as a Long.
   */
  @Override
  public Object insertSong(final Song song, final Continuation $completion) {
    return CoroutinesRoom.c(__db, new Callable<Long>() {
      @Override
      public Long call() {
        // An explicit transaction wraps the insert, so the row becomes visible only after
        // setTransactionSuccessful and endTransaction.
        __db.beginTransaction();
        try {
          // With the abort adapter, a constraint conflict throws here, so setTransactionSuccessful
          // is skipped and the finally block ends the transaction without committing.
          Long _result = __insertionAdapterOfSongAbort.insertAndReturnId(song);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction always runs; without the success mark set just above, the transaction's
          // work is rolled back instead of committed.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending batch insert of a list of songs through the replace adapter, all inside one
   * transaction.
   */
  @Override
  public Object insertAll(final List songs, final Continuation $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Every song in the list is inserted in this single transaction. A conflicting row is
          // replaced rather than failing, so other failures are the only way the batch is rolled
          // back as a whole. An empty list commits an empty transaction.
          __insertionAdapterOfSong.insert(songs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending whole-row update that matches on the song's id; every column is overwritten with
   * the song's current values.
   */
  @Override
  public Object update(final Song song, final Continuation $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle binds and runs the UPDATE for this one song. A song whose id is not in the
          // table leaves the table unchanged.
          __updateAdapterOfSong.handle(song);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending change of the favorite flag for one id, through the shared statement.
   */
  @Override
  public Object updateFavorite(final long id, final boolean isFavorite,
      final Continuation $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before binding and released in the outer finally, so the same
        // compiled statement can serve the next call.
        final e_2 _stmt = __preparedStmtOfUpdateFavorite.acquire();
        int _argIndex = 1;
        // The boolean is turned into 1 or 0 here, matching the adapters; for example, true is
        // bound as 1 at position 1 and the id at position 2.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.v(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.v(_argIndex, id);
        // Two nested finally blocks give a fixed order: the transaction is ended first, then the
        // statement is released.
        try {
          __db.beginTransaction();
          try {
            _stmt.j();
            // Marked successful only after the statement ran without throwing, so an exception
            // leaves the change uncommitted.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing hands the statement back to its shared holder; each acquire in this class is
          // paired with exactly one release.
          __preparedStmtOfUpdateFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending removal of every row, run in its own transaction.
   */
  @Override
  public Object deleteAll(final Continuation $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        // No parameters are bound, because the DELETE has no placeholder.
        final e_2 _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.j();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released even when the delete throws, as in the other shared-statement methods.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending removal of the row with the given id; a missing id deletes nothing.
   */
  @Override
  public Object deleteById(final long id, final Continuation $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        final e_2 _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id goes to the only placeholder, position 1.
        _stmt.v(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.j();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending overwrite of path and extraPaths for one id.
   */
  @Override
  public Object updatePaths(final long id, final String path, final String extraPaths,
      final Continuation $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        final e_2 _stmt = __preparedStmtOfUpdatePaths.acquire();
        int _argIndex = 1;
        // A null path goes through the null branch instead of the value branch. Either way the SET
        // overwrites the column, so passing null does not keep the old value. For example,
        // updatePaths(5, "a", null) also replaces extraPaths of row 5.
        if (path == null) {
          _stmt.l(_argIndex);
        } else {
          _stmt.g(_argIndex, path);
        }
        _argIndex = 2;
        if (extraPaths == null) {
          _stmt.l(_argIndex);
        } else {
          _stmt.g(_argIndex, extraPaths);
        }
        _argIndex = 3;
        // The id is bound last, at position 3, the WHERE placeholder.
        _stmt.v(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.j();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePaths.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending change of id3Title only; the title argument goes to the id3Title column, not to
   * title.
   */
  @Override
  public Object updateId3Title(final long id, final String title,
      final Continuation $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        final e_2 _stmt = __preparedStmtOfUpdateId3Title.acquire();
        int _argIndex = 1;
        // Null titles take the null branch; the column is overwritten in either case.
        if (title == null) {
          _stmt.l(_argIndex);
        } else {
          _stmt.g(_argIndex, title);
        }
        _argIndex = 2;
        // Id at position 2, after the title.
        _stmt.v(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.j();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateId3Title.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending overwrite of title, artist and album together. To change just one of them, the
   * caller must pass the current values of the other two, or those will be replaced as well.
   */
  @Override
  public Object updateMetadata(final long id, final String title, final String artist,
      final String album, final Continuation $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        final e_2 _stmt = __preparedStmtOfUpdateMetadata.acquire();
        int _argIndex = 1;
        // Each of the three strings is checked for null independently, at positions 1, 2 and 3.
        if (title == null) {
          _stmt.l(_argIndex);
        } else {
          _stmt.g(_argIndex, title);
        }
        _argIndex = 2;
        if (artist == null) {
          _stmt.l(_argIndex);
        } else {
          _stmt.g(_argIndex, artist);
        }
        _argIndex = 3;
        if (album == null) {
          _stmt.l(_argIndex);
        } else {
          _stmt.g(_argIndex, album);
        }
        _argIndex = 4;
        // The id always takes the last position, 4, after the three text values.
        _stmt.v(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.j();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMetadata.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending increment of playCount for one id. For example, a stored count of 4 becomes 5, and
   * an id that matches no row changes nothing.
   */
  @Override
  public Object incrementPlayCount(final long id,
      final Continuation $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        final e_2 _stmt = __preparedStmtOfIncrementPlayCount.acquire();
        int _argIndex = 1;
        // Only the id is bound; the new count is never sent from Java.
        _stmt.v(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.j();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfIncrementPlayCount.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending overwrite of thumbnailPath for one id; null takes the null branch and still
   * replaces the stored value.
   */
  @Override
  public Object updateThumbnailPath(final long id, final String thumbnailPath,
      final Continuation $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        final e_2 _stmt = __preparedStmtOfUpdateThumbnailPath.acquire();
        int _argIndex = 1;
        if (thumbnailPath == null) {
          _stmt.l(_argIndex);
        } else {
          _stmt.g(_argIndex, thumbnailPath);
        }
        _argIndex = 2;
        // Id at position 2, the WHERE placeholder.
        _stmt.v(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.j();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateThumbnailPath.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow of every song sorted by title. The query object is created once here and
   * captured by the Callable, so every call() reruns the same SQL.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<List<Song>> getAllSongs() {
    // Ascending ORDER BY in SQLite places rows with a NULL title before all others, and rows with
    // equal titles come back in no guaranteed order.
    final String _sql = "SELECT * FROM songs ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    // Only the songs table is named in the table array given alongside the Callable.
    return CoroutinesRoom.a(__db, new String[] {"songs"}, new Callable<List<Song>>() {
      // The query is reused by every emission of the flow, so it is released only here.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Song> call() {
        // A new cursor is opened on every call and closed in the finally block. The query object
        // itself is not released here, because later calls still need it.
        final Cursor _cursor = c_2.k(__db, _statement);
        try {
          // Column positions are resolved by name once per cursor, before the row loop, so the
          // mapping does not depend on the column order that SELECT * returns.
          final int _cursorIndexOfId = d1.c_2.o(_cursor, "id");
          final int _cursorIndexOfPath = d1.c_2.o(_cursor, "path");
          final int _cursorIndexOfExtraPaths = d1.c_2.o(_cursor, "extraPaths");
          final int _cursorIndexOfTitle = d1.c_2.o(_cursor, "title");
          final int _cursorIndexOfArtist = d1.c_2.o(_cursor, "artist");
          final int _cursorIndexOfAlbum = d1.c_2.o(_cursor, "album");
          final int _cursorIndexOfIsVideo = d1.c_2.o(_cursor, "isVideo");
          final int _cursorIndexOfYear = d1.c_2.o(_cursor, "year");
          final int _cursorIndexOfGenre = d1.c_2.o(_cursor, "genre");
          final int _cursorIndexOfTrackNumber = d1.c_2.o(_cursor, "trackNumber");
          final int _cursorIndexOfDiscNumber = d1.c_2.o(_cursor, "discNumber");
          final int _cursorIndexOfDuration = d1.c_2.o(_cursor, "duration");
          final int _cursorIndexOfFileSize = d1.c_2.o(_cursor, "fileSize");
          final int _cursorIndexOfDateAdded = d1.c_2.o(_cursor, "dateAdded");
          final int _cursorIndexOfBitrate = d1.c_2.o(_cursor, "bitrate");
          final int _cursorIndexOfSampleRate = d1.c_2.o(_cursor, "sampleRate");
          final int _cursorIndexOfId3Title = d1.c_2.o(_cursor, "id3Title");
          final int _cursorIndexOfCoverPath = d1.c_2.o(_cursor, "coverPath");
          final int _cursorIndexOfThumbnailPath = d1.c_2.o(_cursor, "thumbnailPath");
          final int _cursorIndexOfLyricsPath = d1.c_2.o(_cursor, "lyricsPath");
          final int _cursorIndexOfIsFavorite = d1.c_2.o(_cursor, "isFavorite");
          final int _cursorIndexOfPlayCount = d1.c_2.o(_cursor, "playCount");
          // The list is sized from the cursor's row count, so it does not grow while rows are
          // added; an empty table gives an empty list, not null.
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Song _item;
            final long _tmpId;
            // The id is read with no null check and always becomes a primitive long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpExtraPaths;
            if (_cursor.isNull(_cursorIndexOfExtraPaths)) {
              _tmpExtraPaths = null;
            } else {
              _tmpExtraPaths = _cursor.getString(_cursorIndexOfExtraPaths);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            final String _tmpAlbum;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmpAlbum = null;
            } else {
              _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
            }
            // Any nonzero stored integer counts as true, so a stored 2 would also read as a video.
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp != 0;
            // Nullable numeric columns are checked with isNull first, so a NULL arrives in the
            // Song as a null Integer rather than as a number.
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final Integer _tmpTrackNumber;
            if (_cursor.isNull(_cursorIndexOfTrackNumber)) {
              _tmpTrackNumber = null;
            } else {
              _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            }
            final Integer _tmpDiscNumber;
            if (_cursor.isNull(_cursorIndexOfDiscNumber)) {
              _tmpDiscNumber = null;
            } else {
              _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            }
            // duration, fileSize and dateAdded are read with no isNull check, matching how the
            // adapters write them without one.
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            final Integer _tmpBitrate;
            if (_cursor.isNull(_cursorIndexOfBitrate)) {
              _tmpBitrate = null;
            } else {
              _tmpBitrate = _cursor.getInt(_cursorIndexOfBitrate);
            }
            final Integer _tmpSampleRate;
            if (_cursor.isNull(_cursorIndexOfSampleRate)) {
              _tmpSampleRate = null;
            } else {
              _tmpSampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
            }
            final String _tmpId3Title;
            if (_cursor.isNull(_cursorIndexOfId3Title)) {
              _tmpId3Title = null;
            } else {
              _tmpId3Title = _cursor.getString(_cursorIndexOfId3Title);
            }
            final String _tmpCoverPath;
            if (_cursor.isNull(_cursorIndexOfCoverPath)) {
              _tmpCoverPath = null;
            } else {
              _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            }
            final String _tmpThumbnailPath;
            if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
              _tmpThumbnailPath = null;
            } else {
              _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            }
            final String _tmpLyricsPath;
            if (_cursor.isNull(_cursorIndexOfLyricsPath)) {
              _tmpLyricsPath = null;
            } else {
              _tmpLyricsPath = _cursor.getString(_cursorIndexOfLyricsPath);
            }
            // Same nonzero-is-true rule as isVideo, applied to the favorite flag.
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpPlayCount;
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            // Arguments are passed in the same 22-field order as the insert column list; the
            // constructor call has to change whenever a column is added or moved.
            _item = new Song(_tmpId,_tmpPath,_tmpExtraPaths,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpIsVideo,_tmpYear,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDuration,_tmpFileSize,_tmpDateAdded,_tmpBitrate,_tmpSampleRate,_tmpId3Title,_tmpCoverPath,_tmpThumbnailPath,_tmpLyricsPath,_tmpIsFavorite,_tmpPlayCount);
            _result.add(_item);
          }
          // The cursor is still closed by the finally block after this return.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns a Flow of only the favorite songs, sorted by title. It has the same structure as
   * getAllSongs and differs only in the WHERE clause.
   */
  @Override
  public kotlinx.coroutines.flow.Flow<List<Song>> getFavoriteSongs() {
    // The filter matches only a stored 1, the value the adapters and updateFavorite write for
    // true. A row stored with any other nonzero value would read as favorite once mapped, yet not
    // be returned by this query.
    final String _sql = "SELECT * FROM songs WHERE isFavorite = 1 ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    return CoroutinesRoom.a(__db, new String[] {"songs"}, new Callable<List<Song>>() {
      // Releases the captured query object, which call() leaves unreleased so it can run again.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Song> call() {
        // A new cursor is opened on each call and closed in the finally block, as in getAllSongs.
        final Cursor _cursor = c_2.k(__db, _statement);
        try {
          final int _cursorIndexOfId = d1.c_2.o(_cursor, "id");
          final int _cursorIndexOfPath = d1.c_2.o(_cursor, "path");
          final int _cursorIndexOfExtraPaths = d1.c_2.o(_cursor, "extraPaths");
          final int _cursorIndexOfTitle = d1.c_2.o(_cursor, "title");
          final int _cursorIndexOfArtist = d1.c_2.o(_cursor, "artist");
          final int _cursorIndexOfAlbum = d1.c_2.o(_cursor, "album");
          final int _cursorIndexOfIsVideo = d1.c_2.o(_cursor, "isVideo");
          final int _cursorIndexOfYear = d1.c_2.o(_cursor, "year");
          final int _cursorIndexOfGenre = d1.c_2.o(_cursor, "genre");
          final int _cursorIndexOfTrackNumber = d1.c_2.o(_cursor, "trackNumber");
          final int _cursorIndexOfDiscNumber = d1.c_2.o(_cursor, "discNumber");
          final int _cursorIndexOfDuration = d1.c_2.o(_cursor, "duration");
          final int _cursorIndexOfFileSize = d1.c_2.o(_cursor, "fileSize");
          final int _cursorIndexOfDateAdded = d1.c_2.o(_cursor, "dateAdded");
          final int _cursorIndexOfBitrate = d1.c_2.o(_cursor, "bitrate");
          final int _cursorIndexOfSampleRate = d1.c_2.o(_cursor, "sampleRate");
          final int _cursorIndexOfId3Title = d1.c_2.o(_cursor, "id3Title");
          final int _cursorIndexOfCoverPath = d1.c_2.o(_cursor, "coverPath");
          final int _cursorIndexOfThumbnailPath = d1.c_2.o(_cursor, "thumbnailPath");
          final int _cursorIndexOfLyricsPath = d1.c_2.o(_cursor, "lyricsPath");
          final int _cursorIndexOfIsFavorite = d1.c_2.o(_cursor, "isFavorite");
          final int _cursorIndexOfPlayCount = d1.c_2.o(_cursor, "playCount");
          // Sized from the row count, so a table with no favorites yields an empty list.
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Song _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpExtraPaths;
            if (_cursor.isNull(_cursorIndexOfExtraPaths)) {
              _tmpExtraPaths = null;
            } else {
              _tmpExtraPaths = _cursor.getString(_cursorIndexOfExtraPaths);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            final String _tmpAlbum;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmpAlbum = null;
            } else {
              _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
            }
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp != 0;
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final Integer _tmpTrackNumber;
            if (_cursor.isNull(_cursorIndexOfTrackNumber)) {
              _tmpTrackNumber = null;
            } else {
              _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            }
            final Integer _tmpDiscNumber;
            if (_cursor.isNull(_cursorIndexOfDiscNumber)) {
              _tmpDiscNumber = null;
            } else {
              _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            final Integer _tmpBitrate;
            if (_cursor.isNull(_cursorIndexOfBitrate)) {
              _tmpBitrate = null;
            } else {
              _tmpBitrate = _cursor.getInt(_cursorIndexOfBitrate);
            }
            final Integer _tmpSampleRate;
            if (_cursor.isNull(_cursorIndexOfSampleRate)) {
              _tmpSampleRate = null;
            } else {
              _tmpSampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
            }
            final String _tmpId3Title;
            if (_cursor.isNull(_cursorIndexOfId3Title)) {
              _tmpId3Title = null;
            } else {
              _tmpId3Title = _cursor.getString(_cursorIndexOfId3Title);
            }
            final String _tmpCoverPath;
            if (_cursor.isNull(_cursorIndexOfCoverPath)) {
              _tmpCoverPath = null;
            } else {
              _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            }
            final String _tmpThumbnailPath;
            if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
              _tmpThumbnailPath = null;
            } else {
              _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            }
            final String _tmpLyricsPath;
            if (_cursor.isNull(_cursorIndexOfLyricsPath)) {
              _tmpLyricsPath = null;
            } else {
              _tmpLyricsPath = _cursor.getString(_cursorIndexOfLyricsPath);
            }
            // The flag is decoded as nonzero-is-true even though every row here already matched
            // isFavorite = 1.
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpPlayCount;
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            // The Song is rebuilt in the same field order as in getAllSongs.
            _item = new Song(_tmpId,_tmpPath,_tmpExtraPaths,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpIsVideo,_tmpYear,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDuration,_tmpFileSize,_tmpDateAdded,_tmpBitrate,_tmpSampleRate,_tmpId3Title,_tmpCoverPath,_tmpThumbnailPath,_tmpLyricsPath,_tmpIsFavorite,_tmpPlayCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Suspending lookup of one song by id that returns the Song, or null when no row matches.
   */
  @Override
  public Object getSongById(final long id, final Continuation $completion) {
    final String _sql = "SELECT * FROM songs WHERE id = ?";
    // The query object is created for one bound argument and filled with the id before the
    // Callable exists, so the lookup is fixed to this id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // A new CancellationSignal is created on every call and handed over together with the
    // Callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<Song>() {
      @Override
      public Song call() {
        final Cursor _cursor = c_2.k(__db, _statement);
        try {
          final int _cursorIndexOfId = d1.c_2.o(_cursor, "id");
          final int _cursorIndexOfPath = d1.c_2.o(_cursor, "path");
          final int _cursorIndexOfExtraPaths = d1.c_2.o(_cursor, "extraPaths");
          final int _cursorIndexOfTitle = d1.c_2.o(_cursor, "title");
          final int _cursorIndexOfArtist = d1.c_2.o(_cursor, "artist");
          final int _cursorIndexOfAlbum = d1.c_2.o(_cursor, "album");
          final int _cursorIndexOfIsVideo = d1.c_2.o(_cursor, "isVideo");
          final int _cursorIndexOfYear = d1.c_2.o(_cursor, "year");
          final int _cursorIndexOfGenre = d1.c_2.o(_cursor, "genre");
          final int _cursorIndexOfTrackNumber = d1.c_2.o(_cursor, "trackNumber");
          final int _cursorIndexOfDiscNumber = d1.c_2.o(_cursor, "discNumber");
          final int _cursorIndexOfDuration = d1.c_2.o(_cursor, "duration");
          final int _cursorIndexOfFileSize = d1.c_2.o(_cursor, "fileSize");
          final int _cursorIndexOfDateAdded = d1.c_2.o(_cursor, "dateAdded");
          final int _cursorIndexOfBitrate = d1.c_2.o(_cursor, "bitrate");
          final int _cursorIndexOfSampleRate = d1.c_2.o(_cursor, "sampleRate");
          final int _cursorIndexOfId3Title = d1.c_2.o(_cursor, "id3Title");
          final int _cursorIndexOfCoverPath = d1.c_2.o(_cursor, "coverPath");
          final int _cursorIndexOfThumbnailPath = d1.c_2.o(_cursor, "thumbnailPath");
          final int _cursorIndexOfLyricsPath = d1.c_2.o(_cursor, "lyricsPath");
          final int _cursorIndexOfIsFavorite = d1.c_2.o(_cursor, "isFavorite");
          final int _cursorIndexOfPlayCount = d1.c_2.o(_cursor, "playCount");
          final Song _result;
          // Only the first row is mapped; any further rows the cursor might hold are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpExtraPaths;
            if (_cursor.isNull(_cursorIndexOfExtraPaths)) {
              _tmpExtraPaths = null;
            } else {
              _tmpExtraPaths = _cursor.getString(_cursorIndexOfExtraPaths);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            final String _tmpAlbum;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmpAlbum = null;
            } else {
              _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
            }
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp != 0;
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final Integer _tmpTrackNumber;
            if (_cursor.isNull(_cursorIndexOfTrackNumber)) {
              _tmpTrackNumber = null;
            } else {
              _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            }
            final Integer _tmpDiscNumber;
            if (_cursor.isNull(_cursorIndexOfDiscNumber)) {
              _tmpDiscNumber = null;
            } else {
              _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            }
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            final Integer _tmpBitrate;
            if (_cursor.isNull(_cursorIndexOfBitrate)) {
              _tmpBitrate = null;
            } else {
              _tmpBitrate = _cursor.getInt(_cursorIndexOfBitrate);
            }
            final Integer _tmpSampleRate;
            if (_cursor.isNull(_cursorIndexOfSampleRate)) {
              _tmpSampleRate = null;
            } else {
              _tmpSampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
            }
            final String _tmpId3Title;
            if (_cursor.isNull(_cursorIndexOfId3Title)) {
              _tmpId3Title = null;
            } else {
              _tmpId3Title = _cursor.getString(_cursorIndexOfId3Title);
            }
            final String _tmpCoverPath;
            if (_cursor.isNull(_cursorIndexOfCoverPath)) {
              _tmpCoverPath = null;
            } else {
              _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            }
            final String _tmpThumbnailPath;
            if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
              _tmpThumbnailPath = null;
            } else {
              _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            }
            final String _tmpLyricsPath;
            if (_cursor.isNull(_cursorIndexOfLyricsPath)) {
              _tmpLyricsPath = null;
            } else {
              _tmpLyricsPath = _cursor.getString(_cursorIndexOfLyricsPath);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpPlayCount;
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            // The same 22-column mapping as the list queries, applied to a single row.
            _result = new Song(_tmpId,_tmpPath,_tmpExtraPaths,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpIsVideo,_tmpYear,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDuration,_tmpFileSize,_tmpDateAdded,_tmpBitrate,_tmpSampleRate,_tmpId3Title,_tmpCoverPath,_tmpThumbnailPath,_tmpLyricsPath,_tmpIsFavorite,_tmpPlayCount);
          } else {
            // When no row has the id, the result is null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released right after the cursor is closed, because this query is
          // meant to run only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending one-shot read of every song, sorted by title, returning a plain list. It runs the
   * same SQL as getAllSongs, but once only.
   */
  @Override
  public Object getAllSongsOnce(final Continuation $completion) {
    final String _sql = "SELECT * FROM songs ORDER BY title";
    // Unlike in getAllSongs, this query object is released in call()'s finally block instead of
    // being kept for later runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<List<Song>>() {
      @Override
      public List<Song> call() {
        // The cursor and the query object are both let go in the finally block at the end of
        // call().
        final Cursor _cursor = c_2.k(__db, _statement);
        try {
          final int _cursorIndexOfId = d1.c_2.o(_cursor, "id");
          final int _cursorIndexOfPath = d1.c_2.o(_cursor, "path");
          final int _cursorIndexOfExtraPaths = d1.c_2.o(_cursor, "extraPaths");
          final int _cursorIndexOfTitle = d1.c_2.o(_cursor, "title");
          final int _cursorIndexOfArtist = d1.c_2.o(_cursor, "artist");
          final int _cursorIndexOfAlbum = d1.c_2.o(_cursor, "album");
          final int _cursorIndexOfIsVideo = d1.c_2.o(_cursor, "isVideo");
          final int _cursorIndexOfYear = d1.c_2.o(_cursor, "year");
          final int _cursorIndexOfGenre = d1.c_2.o(_cursor, "genre");
          final int _cursorIndexOfTrackNumber = d1.c_2.o(_cursor, "trackNumber");
          final int _cursorIndexOfDiscNumber = d1.c_2.o(_cursor, "discNumber");
          final int _cursorIndexOfDuration = d1.c_2.o(_cursor, "duration");
          final int _cursorIndexOfFileSize = d1.c_2.o(_cursor, "fileSize");
          final int _cursorIndexOfDateAdded = d1.c_2.o(_cursor, "dateAdded");
          final int _cursorIndexOfBitrate = d1.c_2.o(_cursor, "bitrate");
          final int _cursorIndexOfSampleRate = d1.c_2.o(_cursor, "sampleRate");
          final int _cursorIndexOfId3Title = d1.c_2.o(_cursor, "id3Title");
          final int _cursorIndexOfCoverPath = d1.c_2.o(_cursor, "coverPath");
          final int _cursorIndexOfThumbnailPath = d1.c_2.o(_cursor, "thumbnailPath");
          final int _cursorIndexOfLyricsPath = d1.c_2.o(_cursor, "lyricsPath");
          final int _cursorIndexOfIsFavorite = d1.c_2.o(_cursor, "isFavorite");
          final int _cursorIndexOfPlayCount = d1.c_2.o(_cursor, "playCount");
          // An empty table gives an empty list, not null.
          final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Song _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpExtraPaths;
            if (_cursor.isNull(_cursorIndexOfExtraPaths)) {
              _tmpExtraPaths = null;
            } else {
              _tmpExtraPaths = _cursor.getString(_cursorIndexOfExtraPaths);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpArtist;
            if (_cursor.isNull(_cursorIndexOfArtist)) {
              _tmpArtist = null;
            } else {
              _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
            }
            final String _tmpAlbum;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmpAlbum = null;
            } else {
              _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
            }
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            // Nonzero-is-true decoding, as in the Flow queries.
            _tmpIsVideo = _tmp != 0;
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final Integer _tmpTrackNumber;
            if (_cursor.isNull(_cursorIndexOfTrackNumber)) {
              _tmpTrackNumber = null;
            } else {
              _tmpTrackNumber = _cursor.getInt(_cursorIndexOfTrackNumber);
            }
            final Integer _tmpDiscNumber;
            if (_cursor.isNull(_cursorIndexOfDiscNumber)) {
              _tmpDiscNumber = null;
            } else {
              _tmpDiscNumber = _cursor.getInt(_cursorIndexOfDiscNumber);
            }
            // The three long columns are read without null checks, as elsewhere in this class.
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            final Integer _tmpBitrate;
            if (_cursor.isNull(_cursorIndexOfBitrate)) {
              _tmpBitrate = null;
            } else {
              _tmpBitrate = _cursor.getInt(_cursorIndexOfBitrate);
            }
            final Integer _tmpSampleRate;
            if (_cursor.isNull(_cursorIndexOfSampleRate)) {
              _tmpSampleRate = null;
            } else {
              _tmpSampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
            }
            final String _tmpId3Title;
            if (_cursor.isNull(_cursorIndexOfId3Title)) {
              _tmpId3Title = null;
            } else {
              _tmpId3Title = _cursor.getString(_cursorIndexOfId3Title);
            }
            final String _tmpCoverPath;
            if (_cursor.isNull(_cursorIndexOfCoverPath)) {
              _tmpCoverPath = null;
            } else {
              _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            }
            final String _tmpThumbnailPath;
            if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
              _tmpThumbnailPath = null;
            } else {
              _tmpThumbnailPath = _cursor.getString(_cursorIndexOfThumbnailPath);
            }
            final String _tmpLyricsPath;
            if (_cursor.isNull(_cursorIndexOfLyricsPath)) {
              _tmpLyricsPath = null;
            } else {
              _tmpLyricsPath = _cursor.getString(_cursorIndexOfLyricsPath);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
            final int _tmpPlayCount;
            _tmpPlayCount = _cursor.getInt(_cursorIndexOfPlayCount);
            // Field order must match the Song constructor, exactly as in the other row mappings.
            _item = new Song(_tmpId,_tmpPath,_tmpExtraPaths,_tmpTitle,_tmpArtist,_tmpAlbum,_tmpIsVideo,_tmpYear,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDuration,_tmpFileSize,_tmpDateAdded,_tmpBitrate,_tmpSampleRate,_tmpId3Title,_tmpCoverPath,_tmpThumbnailPath,_tmpLyricsPath,_tmpIsFavorite,_tmpPlayCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The release comes after the cursor is closed, in the same order as in getSongById.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending count of all rows in songs.
   */
  @Override
  public Object getCount(final Continuation $completion) {
    // COUNT(*) always yields one row; on an empty table its value is 0, so an empty table gives 0,
    // not null.
    final String _sql = "SELECT COUNT(*) FROM songs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = c_2.k(__db, _statement);
        try {
          final Integer _result;
          // The result is null only if the cursor has no first row or its first column is NULL;
          // otherwise it is the integer count.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list, so no type converters are needed to map the songs table; every Song
   * field is read and written directly as text, integer or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
