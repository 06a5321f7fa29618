/*
 * Holds the songs gathered under one album name and artist, with an optional cover path.
 */
package com.synetec.musicli.data

data class AlbumGroup(
    val name: String,
    val artist: String,
    val coverPath: String?,
    val songs: List<Song>
)
