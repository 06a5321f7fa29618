/*
 * Implements the playlist DAO over Room. The constructor prepares the insert, update and delete
 * statements once. Each write method runs one of them between beginTransaction and endTransaction,
 * with setTransactionSuccessful only after it returns, so a thrown exception keeps nothing. Reads
 * come in two forms: Flow-returning queries that pass the table names they read, and suspend
 * queries that read once and release their statement. A playlist's songs come from one join query
 * shared by both forms, and both go through one row reader, so they agree on columns and order;
 * the nullable single-number queries share one helper.
 */
package com.synetec.musicli.data;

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
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import t1.e_2;

/**
 * PlaylistDao over the playlists and playlist_songs tables. Each write runs in its own
 * transaction; playlists are listed by sortOrder, and a playlist's songs by their sortOrder in it.
 */
public final class PlaylistDao_Impl implements PlaylistDao {
  /**
   * Every adapter, shared statement and transaction below runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter pairs one SQL text with a bind step that fills its placeholders from an entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPlaylist;

  private final EntityInsertionAdapter __insertionAdapterOfPlaylistSong;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlaylist;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlaylistSong;

  /**
   * Shared statements are acquired, bound, run and released on each call, so one statement object
   * is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSongFromPlaylist;

  public PlaylistDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns the next autoincrement id.
    // For example, Playlist(name = "Rock", sortOrder = 2) is stored under a fresh id, while a
    // non-zero id is stored as given and aborts the insert if that id is already taken.
    this.__insertionAdapterOfPlaylist = new EntityInsertionAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `playlists` (`id`,`name`,`sortOrder`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final e_2 statement, final Playlist entity) {
        // Positions 1 to 3 follow the column list in the query text: id, name, sortOrder.
        statement.v(1, entity.getId());
        statement.g(2, entity.getName());
        statement.v(3, entity.getSortOrder());
      }
    };
    // A song already in the playlist keeps its place.
    this.__insertionAdapterOfPlaylistSong = new EntityInsertionAdapter<PlaylistSong>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `playlist_songs` (`playlistId`,`songId`,`sortOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final e_2 statement, final PlaylistSong entity) {
        statement.v(1, entity.getPlaylistId());
        statement.v(2, entity.getSongId());
        statement.v(3, entity.getSortOrder());
      }
    };
    // The id is written back to itself and also drives the WHERE clause. An update thus rewrites
    // name and sortOrder of the row with the entity's id, and changes nothing when no such row
    // exists.
    this.__updateAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`sortOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final e_2 statement, final Playlist entity) {
        statement.v(1, entity.getId());
        statement.g(2, entity.getName());
        statement.v(3, entity.getSortOrder());
        // Position 4 is the WHERE id and must carry the same id as position 1.
        statement.v(4, entity.getId());
      }
    };
    // The row is matched and rewritten on both key columns, so only sortOrder changes. A pair that
    // is not in the table stays absent and is not added.
    this.__updateAdapterOfPlaylistSong = new EntityDeletionOrUpdateAdapter<PlaylistSong>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `playlist_songs` SET `playlistId` = ?,`songId` = ?,`sortOrder` = ? WHERE `playlistId` = ? AND `songId` = ?";
      }

      @Override
      public void bind(final e_2 statement, final PlaylistSong entity) {
        statement.v(1, entity.getPlaylistId());
        statement.v(2, entity.getSongId());
        statement.v(3, entity.getSortOrder());
        // Positions 4 and 5 repeat the key for the WHERE clause.
        statement.v(4, entity.getPlaylistId());
        statement.v(5, entity.getSongId());
      }
    };
    // The playlist's rows in playlist_songs go with it (ON DELETE CASCADE).
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM playlists WHERE id = ?";
      }
    };
    // Deletes at most one row, the pair keyed by both ids; a missing pair deletes nothing and
    // raises no error.
    this.__preparedStmtOfRemoveSongFromPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM playlist_songs WHERE playlistId = ? AND songId = ?";
      }
    };
  }

  /**
   * Returns the new row id, which is the one SQLite assigned through nullif when the playlist's id
   * was 0.
   */
  @Override
  public Object insert(final Playlist playlist, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.c(__db, new Callable<Long>() {
      @Override
      public Long call() {
        // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
        // finally then commits or rolls back.
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfPlaylist.insertAndReturnId(playlist);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addSongToPlaylist(final PlaylistSong playlistSong, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // The returned row id goes unused; a duplicate skipped by INSERT OR IGNORE changes
          // nothing.
          __insertionAdapterOfPlaylistSong.insertAndReturnId(playlistSong);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Playlist playlist, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // At most one row changes, the one matched by the playlist id.
          __updateAdapterOfPlaylist.handle(playlist);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePlaylistSongs(final List<PlaylistSong> playlistSongs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // All rows go through one transaction, so if any update throws, none of the list's new
          // sort orders are kept. For example, reordering three songs writes sortOrder 0, 1 and 2
          // together or not at all.
          __updateAdapterOfPlaylistSong.handleMultiple(playlistSongs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired and bound before the transaction and released in the outer
        // finally, so it is returned even when the delete throws.
        final e_2 _stmt = __preparedStmtOfDelete.acquire();
        _stmt.v(1, id);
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeSongFromPlaylist(final long playlistId, final long songId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(__db, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Follows the same acquire, bind and release order as delete, with the two ids at
        // positions 1 and 2 as in the WHERE clause.
        final e_2 _stmt = __preparedStmtOfRemoveSongFromPlaylist.acquire();
        _stmt.v(1, playlistId);
        _stmt.v(2, songId);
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
          __preparedStmtOfRemoveSongFromPlaylist.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Playlist>> getAllPlaylists() {
    // Ordered by sortOrder; playlists with equal sortOrder come back in no defined order.
    final String _sql = "SELECT * FROM playlists ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    // Only the playlists table is named, as the query reads no other.
    return CoroutinesRoom.a(__db, new String[] {"playlists"}, new Callable<List<Playlist>>() {
      @Override
      public List<Playlist> call() {
        final Cursor _cursor = c_2.k(__db, _statement);
        try {
          // Sized to the row count, so the list need not grow while it fills.
          final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Playlist(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object getPlaylistById(final long id, final Continuation<? super Playlist> $completion) {
    // Yields null when no row has the id; the statement is released in finally because this query
    // runs only once.
    final String _sql = "SELECT * FROM playlists WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<Playlist>() {
      @Override
      public Playlist call() {
        final Cursor _cursor = c_2.k(__db, _statement);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_Playlist(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMaxPlaylistSortOrder(final Continuation<? super Integer> $completion) {
    // Null when there are no playlists; otherwise the largest sortOrder, e.g. 4 for orders 0, 1
    // and 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, "SELECT MAX(sortOrder) FROM playlists");
    return __queryNullableInt(_statement, $completion);
  }

  @Override
  public Object getMaxSortOrder(final long playlistId, final Continuation<? super Integer> $completion) {
    // Counted per playlist: null for an empty playlist, otherwise its largest song sortOrder.
    final String _sql = "SELECT MAX(sortOrder) FROM playlist_songs WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    _statement.bindLong(1, playlistId);
    return __queryNullableInt(_statement, $completion);
  }

  @Override
  public Object isSongInPlaylist(final long playlistId, final long songId,
      final Continuation<? super Integer> $completion) {
    // The helper can return null, but COUNT(*) always yields a number, so the result here is 0 or
    // 1 given the composite key.
    final String _sql = "SELECT COUNT(*) FROM playlist_songs WHERE playlistId = ? AND songId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(2, _sql);
    _statement.bindLong(1, playlistId);
    _statement.bindLong(2, songId);
    return __queryNullableInt(_statement, $completion);
  }

  @Override
  public Flow<Integer> getSongCount(final long playlistId) {
    final String _sql = "SELECT COUNT(*) FROM playlist_songs WHERE playlistId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    _statement.bindLong(1, playlistId);
    // Only playlist_songs is named, the one table the count reads.
    return CoroutinesRoom.a(__db, new String[] {"playlist_songs"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = c_2.k(__db, _statement);
        try {
          // COUNT(*) always yields exactly one row.
          _cursor.moveToFirst();
          return _cursor.getInt(0);
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<Song>> getSongsInPlaylist(final long playlistId) {
    // The rows come from songs, but membership and order come from playlist_songs, so both tables
    // are named.
    final RoomSQLiteQuery _statement = __songsInPlaylistQuery(playlistId);
    return CoroutinesRoom.a(__db, new String[] {"songs", "playlist_songs"}, new Callable<List<Song>>() {
      @Override
      public List<Song> call() {
        // __readSongs closes the cursor itself.
        return __readSongs(c_2.k(__db, _statement));
      }
    });
  }

  @Override
  public Object getSongsInPlaylistOnce(final long playlistId, final Continuation<? super List<Song>> $completion) {
    // Uses the same query as the Flow version, so a one-time read returns the same songs in the
    // same order.
    final RoomSQLiteQuery _statement = __songsInPlaylistQuery(playlistId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<List<Song>>() {
      @Override
      public List<Song> call() {
        try {
          return __readSongs(c_2.k(__db, _statement));
        } finally {
          // Released after the read because this statement is used once; the cursor is closed
          // inside __readSongs.
          _statement.release();
        }
      }
    }, $completion);
  }

  private static RoomSQLiteQuery __songsInPlaylistQuery(final long playlistId) {
    // The inner join keeps only the songs that have a row for this playlist, ordered by their
    // position in it. A member row whose song id has no matching songs row yields nothing.
    final String _sql = "SELECT songs.* FROM songs INNER JOIN playlist_songs ON songs.id = playlist_songs.songId WHERE playlist_songs.playlistId = ? ORDER BY playlist_songs.sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    _statement.bindLong(1, playlistId);
    return _statement;
  }

  /** Reads the first column of the one row as an Integer; SQL NULL (MAX of no rows) gives null. */
  private Object __queryNullableInt(final RoomSQLiteQuery _statement, final Continuation<? super Integer> $completion) {
    // Shared by getMaxPlaylistSortOrder, getMaxSortOrder and isSongInPlaylist; it closes the
    // cursor and releases the statement after reading.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = c_2.k(__db, _statement);
        try {
          // Also returns null when there is no row at all, which these aggregate queries never
          // produce.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0);
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Values go in the Playlist constructor's order: id, name, sortOrder.
   */
  private static Playlist __entityCursorConverter_Playlist(final Cursor _cursor) {
    return new Playlist(
        _cursor.getLong(d1.c_2.o(_cursor, "id")),
        _cursor.getString(d1.c_2.o(_cursor, "name")),
        _cursor.getInt(d1.c_2.o(_cursor, "sortOrder")));
  }

  /** Reads every row into a Song, in the column order of SongDao_Impl, and closes the cursor. */
  private static List<Song> __readSongs(final Cursor _cursor) {
    try {
      // Presized to the row count.
      final List<Song> _result = new ArrayList<Song>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments follow Song's constructor order exactly. isVideo and isFavorite are stored as
        // INTEGER and read as true for any non-zero value.
        _result.add(new Song(
            _cursor.getLong(d1.c_2.o(_cursor, "id")),
            _cursor.getString(d1.c_2.o(_cursor, "path")),
            __getStringOrNull(_cursor, "extraPaths"),
            _cursor.getString(d1.c_2.o(_cursor, "title")),
            _cursor.getString(d1.c_2.o(_cursor, "artist")),
            _cursor.getString(d1.c_2.o(_cursor, "album")),
            _cursor.getInt(d1.c_2.o(_cursor, "isVideo")) != 0,
            __getIntOrNull(_cursor, "year"),
            __getStringOrNull(_cursor, "genre"),
            __getIntOrNull(_cursor, "trackNumber"),
            __getIntOrNull(_cursor, "discNumber"),
            _cursor.getLong(d1.c_2.o(_cursor, "duration")),
            _cursor.getLong(d1.c_2.o(_cursor, "fileSize")),
            _cursor.getLong(d1.c_2.o(_cursor, "dateAdded")),
            __getIntOrNull(_cursor, "bitrate"),
            __getIntOrNull(_cursor, "sampleRate"),
            __getStringOrNull(_cursor, "id3Title"),
            __getStringOrNull(_cursor, "coverPath"),
            __getStringOrNull(_cursor, "thumbnailPath"),
            __getStringOrNull(_cursor, "lyricsPath"),
            _cursor.getInt(d1.c_2.o(_cursor, "isFavorite")) != 0,
            _cursor.getInt(d1.c_2.o(_cursor, "playCount"))));
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when a column read fails.
      _cursor.close();
    }
  }

  /**
   * Checks for NULL first, so a missing string value comes back as null.
   */
  private static String __getStringOrNull(final Cursor _cursor, final String _column) {
    final int _index = d1.c_2.o(_cursor, _column);
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  /**
   * Cursor.getInt reads NULL as 0, so without this check an unknown year or bitrate would come
   * back as 0 instead of null.
   */
  private static Integer __getIntOrNull(final Cursor _cursor, final String _column) {
    final int _index = d1.c_2.o(_cursor, _column);
    return _cursor.isNull(_index) ? null : _cursor.getInt(_index);
  }
}
