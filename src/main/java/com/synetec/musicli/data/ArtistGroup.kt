/*
 * Holds the songs gathered under one artist name.
 */
package com.synetec.musicli.data

data class ArtistGroup(
    val name: String,
    val songs: List<Song>
)
