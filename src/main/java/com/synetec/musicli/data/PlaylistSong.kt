package com.synetec.musicli.data

/** A song's place in a playlist (table `playlist_songs`, keyed by playlistId and songId). */
data class PlaylistSong(
    val playlistId: Long,
    val songId: Long,
    val sortOrder: Int
)
