/*
 * Holds one lyrics search match: track, artist, album, duration, and optional synced or plain
 * lyrics.
 */
package com.synetec.musicli.lyrics

data class LyricsSearchResult(
    val id: Int,
    val trackName: String,
    val artistName: String,
    val albumName: String,
    val duration: Double,
    val syncedLyrics: String?,
    val plainLyrics: String?
)
