package com.synetec.musicli.data

import java.io.File

/**
 * One audio or video file in the library (table `songs`). Further copies of the same song are
 * newline-joined in [extraPaths].
 */
data class Song(
    val id: Long = 0L,
    val path: String,
    val extraPaths: String? = null,
    val title: String,
    val artist: String,
    val album: String,
    val isVideo: Boolean = false,
    val year: Int? = null,
    val genre: String? = null,
    val trackNumber: Int? = null,
    val discNumber: Int? = null,
    val duration: Long = 0L,
    val fileSize: Long = 0L,
    val dateAdded: Long = 0L,
    val bitrate: Int? = null,
    val sampleRate: Int? = null,
    val id3Title: String? = null,
    val coverPath: String? = null,
    val thumbnailPath: String? = null,
    val lyricsPath: String? = null,
    val isFavorite: Boolean = false,
    val playCount: Int = 0
) {
    /** The main path first, then the extra paths. */
    fun getAllPaths(): List<String> =
        listOf(path) + (extraPaths?.split("\n")?.filter { it.isNotBlank() } ?: emptyList())

    /** The first of [getAllPaths] whose file exists, or the main path when none does. */
    fun playablePath(): String = getAllPaths().firstOrNull { File(it).exists() } ?: path
}
