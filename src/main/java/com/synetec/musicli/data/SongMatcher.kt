package com.synetec.musicli.data

/**
 * Songs with the same key are one song: same media type, and the same title and artist once case
 * and surrounding or repeated whitespace are ignored.
 */
object SongMatcher {
    fun matchKey(song: Song): String =
        (if (song.isVideo) "video" else "audio") + "|" + normalize(song.title) + "|" + normalize(song.artist)

    private fun normalize(text: String): String = text.trim().lowercase().replace(Regex("\\s+"), " ")
}
