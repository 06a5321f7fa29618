/*
 * Holds the cover and lyrics paths from a refresh, and either path may be null.
 */
package app.library

data class RefreshResult(
    val coverPath: String?,
    val lyricsPath: String?
)
