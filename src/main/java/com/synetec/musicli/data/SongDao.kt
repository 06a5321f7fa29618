/*
 * Declares the song reads and writes: methods returning Flow give lists to observe, while suspend
 * methods act or read once.
 */
package com.synetec.musicli.data

import kotlinx.coroutines.flow.Flow

/** Queries and writes on the `songs` table; SongDao_Impl carries the SQL. */
interface SongDao {
    suspend fun insertSong(song: Song): Long

    suspend fun insertAll(songs: List<Song>)

    suspend fun update(song: Song)

    suspend fun updateFavorite(id: Long, isFavorite: Boolean)

    suspend fun deleteAll()

    suspend fun deleteById(id: Long)

    /**
     * extraPaths takes the newline-joined form that Song.getAllPaths splits; null means there are
     * no extra copies.
     */
    suspend fun updatePaths(id: Long, path: String, extraPaths: String?)

    suspend fun updateId3Title(id: Long, title: String)

    suspend fun updateMetadata(id: Long, title: String, artist: String, album: String)

    suspend fun incrementPlayCount(id: Long)

    suspend fun updateThumbnailPath(id: Long, thumbnailPath: String?)

    fun getAllSongs(): Flow<List<Song>>

    fun getFavoriteSongs(): Flow<List<Song>>

    /**
     * Null for an id with no row.
     */
    suspend fun getSongById(id: Long): Song?

    suspend fun getAllSongsOnce(): List<Song>

    suspend fun getCount(): Int
}
