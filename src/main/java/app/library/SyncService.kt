/*
 * Fills in missing song metadata, artwork and lyrics for the library. syncLibrary hands scanned
 * songs to the repository and merges the returned rows with stored incomplete songs. For each
 * audio song it then searches iTunes, picks a match with pickBestMatch, merges it with
 * mergeSongInfo, downloads artwork and saves the song, before passing the whole list to the lyrics
 * downloader. refreshCoverAndLyrics does the same cover and lyrics lookup for one song, using a
 * title and artist supplied by the caller. Status moves through ITUNES, DOWNLOADING and IDLE, or
 * goes straight to IDLE when there is nothing to process.
 */
package app.library

import android.util.Log
import app.draw.LibraryScanner
import app.metadata.MetadataProvider
import app.work.MediaType
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Song
import com.synetec.musicli.data.SongRepository
import com.synetec.musicli.scanner.ItunesInfo
import lyrics.LyricsDownloader
import lyrics.LyricsService

class SyncService(
    private val musicApp: MusicApp,
    scanner: LibraryScanner,
    private val metadataProvider: MetadataProvider,
    private val songRepository: SongRepository,
    private val lyricsDownloader: LyricsDownloader,
    private val lyricsRepository: LyricsService
) {
    /**
     * A song counts as incomplete if its artist or album equals the placeholder strings also
     * checked by isValidArtist and mergeSongInfo, or if its cover, year or genre is null; every
     * song is loaded before filtering.
     */
    suspend fun getIncompleteSongs(): List<Song> = songRepository.getAllSongsOnce().filter { song ->
        song.artist == "未知艺术家" ||
        song.album == "未知专辑" ||
        song.coverPath == null ||
        song.year == null ||
        song.genre == null
    }

    suspend fun refreshCoverAndLyrics(song: Song, title: String, artist: String): RefreshResult {
        var coverPath: String? = null
        // Cover and lyrics use separate try blocks, so a failed artwork lookup is logged,
        // coverPath stays null, and the lyrics step still runs.
        try {
            // The placeholder artist is left out of the search term, and a blank artist also falls
            // back to the title alone.
            val searchArtist = when {
                artist.isNotBlank() && artist != "未知艺术家" -> "$artist $title"
                else -> title
            }
            val results = metadataProvider.searchItunes(searchArtist)
            val match = pickBestMatch(title, artist.takeIf { isValidArtist(it) }, results)
            val artworkUrl = match?.artworkUrl
            if (artworkUrl != null) {
                // Thumbnail and cover paths are saved independently, but only the cover path is
                // reported in the result.
                val (tp, cp) = metadataProvider.downloadArtwork(musicApp, song.id, artworkUrl)
                if (tp != null) songRepository.updateThumbnailPath(song.id, tp)
                if (cp != null) {
                    songRepository.updateCoverPath(song.id, cp)
                    coverPath = cp
                }
            }
        } catch (e: Exception) {
            Log.e("SyncService", "刷新封面失败: ${song.title}", e)
        }

        var lyricsPath: String? = null
        try {
            val results = lyricsRepository.search(title, artist).getOrNull()
            // Synced lyrics are preferred across all results, so a later synced entry beats an
            // earlier plain one.
            val best = results?.firstOrNull { it.syncedLyrics != null }
                ?: results?.firstOrNull { it.plainLyrics != null }
            // With no usable lyrics the method returns early, keeping any cover path already
            // found.
            val lyrics = best?.let { it.syncedLyrics ?: it.plainLyrics } ?: return RefreshResult(coverPath, null)
            val path = lyricsRepository.storage.fileFor(song.id)
            path.writeText(lyrics)
            songRepository.updateLyricsPath(song.id, path.absolutePath)
            lyricsPath = path.absolutePath
        } catch (e: Exception) {
            Log.e("SyncService", "刷新歌词失败: ${song.title}", e)
        }

        return RefreshResult(coverPath, lyricsPath)
    }

    suspend fun syncLibrary(
        scannedSongs: List<Song>,
        mediaType: MediaType,
        onStatusChange: (ScanState) -> Unit,
        onLibraryScanned: (Int) -> Unit,
        onItunesProgress: (Int, Int) -> Unit,
        onLyricsProgress: (Int, Int) -> Unit
    ) {
        // The rows returned by syncSongs are processed below, while the callback reports the size
        // of the scanned list.
        val dbSongs = songRepository.syncSongs(scannedSongs, mediaType)
        onLibraryScanned(scannedSongs.size)

        val incomplete = getIncompleteSongs().filter { it.isVideo == (mediaType == MediaType.VIDEO) }
        // distinctBy keeps the first copy, so a song in both lists uses its dbSongs version;
        // videos are then dropped, so only audio reaches the iTunes and lyrics steps.
        val allSongs = (dbSongs + incomplete).distinctBy { it.id }.filter { !it.isVideo }
        if (allSongs.isEmpty()) {
            onStatusChange(ScanState.IDLE)
            return
        }

        onStatusChange(ScanState.ITUNES)
        val total = allSongs.size
        onItunesProgress(0, total)

        allSongs.forEachIndexed { index, song ->
            try {
                val safeArtist = song.artist.takeIf { isValidArtist(it) }
                val searchTerm = if (safeArtist != null) "$safeArtist ${song.title}" else song.title
                val results = metadataProvider.searchItunes(searchTerm)
                val match = pickBestMatch(song.title, safeArtist, results)
                if (match != null) {
                    var updated = mergeSongInfo(song, match)
                    if (match.artworkUrl != null) {
                        val (thumbPath, coverPath) = metadataProvider.downloadArtwork(musicApp, song.id, match.artworkUrl)
                        updated = updated.copy(
                            coverPath = coverPath ?: updated.coverPath,
                            thumbnailPath = thumbPath ?: updated.thumbnailPath
                        )
                    }
                    songRepository.updateSong(updated)
                }
            } catch (e: Exception) {
                Log.e("SyncService", "iTunes sync failed for ${song.title}", e)
            }
            // Progress advances after every song, including ones with no match or an exception, so
            // it always ends at total.
            onItunesProgress(index + 1, total)
        }

        onStatusChange(ScanState.DOWNLOADING)
        // Lyrics are fetched for the list built before the loop, not the updated copies written by
        // updateSong.
        lyricsDownloader.downloadAll(allSongs, onLyricsProgress)
        onStatusChange(ScanState.IDLE)
    }

    companion object {
        private fun isValidArtist(name: String?): Boolean =
            !name.isNullOrBlank() && name != "未知艺术家"

        /**
         * Titles match if they are equal ignoring case, or equal after trimming both with case
         * kept; for example "HELLO" matches "hello", and "Hello " matches "Hello".
         */
        private fun titlesMatch(a: String?, b: String): Boolean {
            if (a == null) return false
            return a.equals(b, ignoreCase = true) || a.trim() == b.trim()
        }

        // Prefers a title match whose artist agrees, then any title match, then the first result.
        private fun pickBestMatch(
            songTitle: String,
            songArtist: String?,
            results: List<ItunesInfo>
        ): ItunesInfo? {
            for (r in results) {
                val artist = r.artist
                if (!titlesMatch(r.title, songTitle)) continue
                if (songArtist == null) return r
                if (artist == null || !isValidArtist(artist)) return r
                // Artist prefixes are compared both ways ignoring case, so song artist "Adele"
                // accepts result artist "adele & friends", and the reverse also holds.
                if (artist.startsWith(songArtist, true) || songArtist.startsWith(artist, true)) return r
            }
            // This is reached when every title match had a conflicting artist; the first such
            // match wins, otherwise the first result, or null for an empty list.
            return results.firstOrNull { titlesMatch(it.title, songTitle) } ?: results.firstOrNull()
        }

        /**
         * Only the placeholder artist and album and null year, genre, track and disc fields are
         * filled from iTunes; for example, a null year with info.year 2011 becomes 2011, while an
         * existing year stays.
         */
        private fun mergeSongInfo(song: Song, info: ItunesInfo): Song {
            return song.copy(
                artist = if (song.artist == "未知艺术家") info.artist ?: song.artist else song.artist,
                album = if (song.album == "未知专辑") info.album ?: song.album else song.album,
                year = song.year ?: info.year,
                genre = song.genre ?: info.genre,
                trackNumber = song.trackNumber ?: info.trackNumber,
                discNumber = song.discNumber ?: info.discNumber
            )
        }
    }
}
