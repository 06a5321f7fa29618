/*
 * Wraps the song and playlist DAOs of one database. Most methods pass straight through to them,
 * but syncSongs reconciles scanned files with stored rows, and some methods add sort-order or
 * grouping logic. In syncSongs, scanned songs and stored songs are keyed by SongMatcher.matchKey.
 * Each scanned group then updates, or is inserted as, one row. Any stored song of the scanned
 * media type that matched nothing is then deleted. Methods that copy a fetched row (cover, lyrics,
 * clearing, rename) do nothing when the id is not found.
 */
package com.synetec.musicli.data

import app.work.MediaType
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SongRepository(private val db: AppDatabase) {
    private val songDao = db.songDao()
    private val playlistDao = db.playlistDao()

    fun getAllSongs(): Flow<List<Song>> = songDao.getAllSongs()

    suspend fun getAllSongsOnce(): List<Song> = songDao.getAllSongsOnce()

    suspend fun getSongById(id: Long): Song? = songDao.getSongById(id)

    fun getSongsInPlaylist(playlistId: Long): Flow<List<Song>> = playlistDao.getSongsInPlaylist(playlistId)

    suspend fun syncSongs(scanned: List<Song>, scanType: MediaType = MediaType.AUDIO): List<Song> {
        // Scanned files with the same match key collapse into one group. Its first file supplies
        // the row and the others become extra paths, so three matching files give one song with
        // two extra paths.
        val scannedByKey = scanned.groupBy { SongMatcher.matchKey(it) }

        val existingSongs = songDao.getAllSongsOnce()
        // When two stored songs share a key, the later one in existingSongs replaces the earlier
        // here. Only that later one can be matched, and the earlier one counts as unmatched in the
        // deletion loop.
        val existingByKey: MutableMap<String, Song> = LinkedHashMap()
        for (song in existingSongs) {
            existingByKey[SongMatcher.matchKey(song)] = song
        }

        val matchedExistingIds: MutableSet<Long> = mutableSetOf()
        val toInsert: MutableList<Song> = mutableListOf()

        for ((key, group) in scannedByKey) {
            val primary = group[0]
            val duplicatePaths = group.drop(1).map { it.path }

            val existing = existingByKey[key]
            if (existing != null) {
                // Stored paths are kept, and scanned paths not yet present are appended in scan
                // order, so this list only grows during a sync.
                var paths = existing.getAllPaths().toMutableList()
                var pathsChanged = false

                if (!paths.contains(primary.path)) {
                    paths.add(primary.path)
                    pathsChanged = true
                }
                for (path in duplicatePaths) {
                    if (!paths.contains(path)) {
                        paths.add(path)
                        pathsChanged = true
                    }
                }

                if (pathsChanged) {
                    // The first path is the main one; the rest are stored as extra paths
                    val joined = paths.drop(1).joinToString("\n")
                    // For example, paths [a, b, c] store a as the main path and "b\nc" as extras,
                    // while a single path stores null extras.
                    songDao.updatePaths(
                        existing.id,
                        paths[0],
                        if (joined.isBlank()) null else joined
                    )
                }

                // A null scanned ID3 title never clears a stored one.
                if (primary.id3Title != null && primary.id3Title != existing.id3Title) {
                    songDao.updateId3Title(existing.id, primary.id3Title)
                }

                // A difference in any one of the three fields rewrites all three from the scanned
                // file.
                if (primary.title != existing.title ||
                    primary.artist != existing.artist ||
                    primary.album != existing.album
                ) {
                    songDao.updateMetadata(
                        existing.id,
                        primary.title,
                        primary.artist,
                        primary.album
                    )
                }

                // Recording the id keeps this row out of the stale-song deletion at the end.
                matchedExistingIds.add(existing.id)
                continue
            }

            // An id of 0 lets the DAO assign a new one. For example, duplicates ["x", "y"] are
            // stored as "x\ny".
            val newSong = primary.copy(
                id = 0L,
                extraPaths = if (duplicatePaths.isNotEmpty()) {
                    duplicatePaths.joinToString("\n").ifBlank { null }
                } else {
                    null
                }
            )
            val insertedId = songDao.insertSong(newSong)
            matchedExistingIds.add(insertedId)
            // The returned list holds only newly inserted songs with their assigned ids, not the
            // updated ones.
            toInsert.add(newSong.copy(id = insertedId))
        }

        // Only remove stale songs of the media type that was scanned
        val isVideoType = scanType == MediaType.VIDEO
        for (song in existingSongs) {
            if (song.id in matchedExistingIds) continue
            // An audio scan deletes unmatched audio rows but leaves every video row, and the
            // reverse holds for a video scan.
            if (song.isVideo == isVideoType) {
                songDao.deleteById(song.id)
            }
        }

        return toInsert
    }

    suspend fun updateCoverPath(songId: Long, coverPath: String) {
        val song = songDao.getSongById(songId) ?: return
        songDao.update(song.copy(coverPath = coverPath))
    }

    suspend fun updateThumbnailPath(songId: Long, thumbnailPath: String?) {
        songDao.updateThumbnailPath(songId, thumbnailPath)
    }

    suspend fun updateLyricsPath(songId: Long, lyricsPath: String) {
        val song = songDao.getSongById(songId) ?: return
        songDao.update(song.copy(lyricsPath = lyricsPath))
    }

    suspend fun updateSong(song: Song) {
        songDao.update(song)
    }

    suspend fun deleteSong(id: Long) {
        songDao.deleteById(id)
    }

    suspend fun clearCoverAndLyrics(songId: Long) {
        val song = songDao.getSongById(songId) ?: return
        songDao.update(song.copy(coverPath = null, lyricsPath = null))
    }

    suspend fun toggleFavorite(id: Long, isFavorite: Boolean) {
        songDao.updateFavorite(id, isFavorite)
    }

    fun getFavoriteSongs(): Flow<List<Song>> = songDao.getFavoriteSongs()

    suspend fun incrementPlayCount(id: Long) {
        songDao.incrementPlayCount(id)
    }

    fun getAllPlaylists(): Flow<List<Playlist>> = playlistDao.getAllPlaylists()

    suspend fun getPlaylistById(id: Long): Playlist? = playlistDao.getPlaylistById(id)

    suspend fun createPlaylist(name: String): Long {
        // With no playlists the DAO yields null, so the first playlist gets sortOrder 1 and each
        // new one goes after the current maximum.
        val maxOrder = playlistDao.getMaxPlaylistSortOrder() ?: 0
        return playlistDao.insert(Playlist(name = name, sortOrder = maxOrder + 1))
    }

    suspend fun deletePlaylist(id: Long) {
        playlistDao.delete(id)
    }

    suspend fun renamePlaylist(id: Long, name: String) {
        val playlist = playlistDao.getPlaylistById(id) ?: return
        playlistDao.update(playlist.copy(name = name))
    }

    suspend fun reorderPlaylists(playlists: List<Playlist>) {
        // Each playlist's sortOrder is rewritten to its index in the given list, with one update
        // per playlist, starting at 0.
        for (i in playlists.indices) {
            playlistDao.update(playlists[i].copy(sortOrder = i))
        }
    }

    suspend fun addSongToPlaylist(playlistId: Long, songId: Long) {
        // The -1 default gives the first song in an empty playlist sortOrder 0, and later songs
        // are appended after the current maximum.
        val maxOrder = playlistDao.getMaxSortOrder(playlistId) ?: -1
        playlistDao.addSongToPlaylist(
            PlaylistSong(playlistId = playlistId, songId = songId, sortOrder = maxOrder + 1)
        )
    }

    suspend fun removeSongFromPlaylist(playlistId: Long, songId: Long) {
        playlistDao.removeSongFromPlaylist(playlistId, songId)
    }

    fun getPlaylistSongCount(playlistId: Long): Flow<Int> = playlistDao.getSongCount(playlistId)

    suspend fun isSongInPlaylist(playlistId: Long, songId: Long): Boolean {
        // The DAO returns a count, so any count above zero means the song is present.
        return playlistDao.isSongInPlaylist(playlistId, songId) > 0
    }

    suspend fun getSongsInPlaylistOnce(playlistId: Long): List<Song> {
        return playlistDao.getSongsInPlaylistOnce(playlistId)
    }

    suspend fun updatePlaylistOrder(songs: List<PlaylistSong>) {
        playlistDao.updatePlaylistSongs(songs)
    }

    // ── Album / Artist grouping ──────────────────────────────────────────────

    fun getSongsGroupedByAlbum(): Flow<List<AlbumGroup>> =
        getAllSongs().map { songs ->
            songs
                .groupBy { it.album }
                .map { (album, songList) ->
                    AlbumGroup(
                        name = album,
                        artist = songList.first().artist,
                        coverPath = songList.firstOrNull { it.coverPath != null }?.coverPath,
                        songs = songList.sortedBy { it.title }
                    )
                }
                .sortedBy { it.name }
        }

    /**
     * Recomputed on every emission of the song flow. Artists are sorted by name and each artist's
     * songs by title.
     */
    fun getSongsGroupedByArtist(): Flow<List<ArtistGroup>> =
        getAllSongs().map { songs ->
            songs
                .groupBy { it.artist }
                .map { (artist, songList) ->
                    ArtistGroup(
                        name = artist,
                        songs = songList.sortedBy { it.title }
                    )
                }
                .sortedBy { it.name }
        }

    suspend fun getSongCount(): Int = songDao.getCount()

    suspend fun deleteSongsFromFolders(folders: Set<String>): Int {
        // An empty set returns 0 without loading any songs.
        if (folders.isEmpty()) return 0
        var count = 0
        val allSongs = getAllSongsOnce()
        for (song in allSongs) {
            // Only a song whose direct parent directory exactly equals one of the folder strings
            // is deleted. A song in a subfolder of a listed folder is kept, and the count returned
            // is the number of rows deleted.
            val parentDir = File(song.path).parent
            if (parentDir != null && folders.contains(parentDir)) {
                songDao.deleteById(song.id)
                count++
            }
        }
        return count
    }
}
