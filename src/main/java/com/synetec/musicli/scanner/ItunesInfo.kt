/*
 * Immutable record of track metadata in which every field is nullable, with equality over all
 * fields.
 */
package com.synetec.musicli.scanner

data class ItunesInfo(
    val title: String?,
    val artist: String?,
    val album: String?,
    val year: Int?,
    val genre: String?,
    val trackNumber: Int?,
    val discNumber: Int?,
    val artworkUrl: String?
)
