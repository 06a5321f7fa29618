/*
 * Opens the library database with a fixed schema of three tables and one index. It hands out a
 * song DAO and a playlist DAO; each is built on its first request and then reused for this
 * database instance.
 */
package com.synetec.musicli.data

import android.content.Context
import androidx.room.RoomDatabase

/**
 * The library database: songs, playlists and their members. A playlist's members go with the
 * playlist, and with the song, when either is deleted.
 */
class AppDatabase private constructor(context: Context) :
    RoomDatabase(context, NAME, VERSION, *SCHEMA) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still get a single DAO
     * object per database.
     */
    private val songDao: SongDao by lazy { SongDao_Impl(this) }
    private val playlistDao: PlaylistDao by lazy { PlaylistDao_Impl(this) }

    fun songDao(): SongDao = songDao

    fun playlistDao(): PlaylistDao = playlistDao

    companion object {
        private const val NAME = "music_library.db"
        private const val VERSION = 1
        /**
         * Every statement uses IF NOT EXISTS, so running them on an existing file leaves its
         * tables alone. The composite primary key lets a song appear at most once per playlist,
         * and the songId index serves lookups and cascades from the songs side.
         */
        private val SCHEMA = arrayOf(
            "CREATE TABLE IF NOT EXISTS `songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `extraPaths` TEXT, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `isVideo` INTEGER NOT NULL, `year` INTEGER, `genre` TEXT, `trackNumber` INTEGER, `discNumber` INTEGER, `duration` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `bitrate` INTEGER, `sampleRate` INTEGER, `id3Title` TEXT, `coverPath` TEXT, `thumbnailPath` TEXT, `lyricsPath` TEXT, `isFavorite` INTEGER NOT NULL, `playCount` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `playlist_songs` (`playlistId` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `songId`), FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON DELETE CASCADE, FOREIGN KEY(`songId`) REFERENCES `songs`(`id`) ON DELETE CASCADE)",
            "CREATE INDEX IF NOT EXISTS `index_playlist_songs_songId` ON `playlist_songs` (`songId`)"
        )

        /**
         * Each call constructs a new instance; nothing here caches it.
         */
        fun build(app: Context): AppDatabase = AppDatabase(app)
    }
}
