/*
 * Declares the playlist reads and writes: methods returning Flow give results to observe, while
 * suspend methods act or read once.
 */
package com.synetec.musicli.data

import kotlinx.coroutines.flow.Flow

/** Queries and writes on `playlists` and `playlist_songs`; PlaylistDao_Impl carries the SQL. */
interface PlaylistDao {
    fun getAllPlaylists(): Flow<List<Playlist>>

    suspend fun getPlaylistById(id: Long): Playlist?

    suspend fun getMaxPlaylistSortOrder(): Int?

    suspend fun insert(playlist: Playlist): Long

    suspend fun delete(id: Long)

    suspend fun update(playlist: Playlist)

    /**
     * Null when the playlist has no songs yet, since MAX over zero rows is NULL.
     */
    suspend fun getMaxSortOrder(playlistId: Long): Int?

    suspend fun addSongToPlaylist(playlistSong: PlaylistSong)

    suspend fun removeSongFromPlaylist(playlistId: Long, songId: Long)

    fun getSongCount(playlistId: Long): Flow<Int>

    /**
     * Gives 0 or 1, since playlistId and songId together form the table's key.
     */
    suspend fun isSongInPlaylist(playlistId: Long, songId: Long): Int

    fun getSongsInPlaylist(playlistId: Long): Flow<List<Song>>

    suspend fun getSongsInPlaylistOnce(playlistId: Long): List<Song>

    /**
     * Rows are matched on both ids, so only their sortOrder can change.
     */
    suspend fun updatePlaylistSongs(playlistSongs: List<PlaylistSong>)
}
