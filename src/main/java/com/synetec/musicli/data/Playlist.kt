package com.synetec.musicli.data

/** A user playlist (table `playlists`); the id is generated on insert. */
data class Playlist(
    val id: Long = 0L,
    val name: String,
    val sortOrder: Int
)
