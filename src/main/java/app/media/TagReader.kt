/*
 * Turns a media file path into title, artist and album tags, MP3 bitrate and sample rate, or a
 * wider record with year and genre. readTags fills each field from up to three readers in turn,
 * each later reader touching only fields still null, and every candidate must pass isValidTag, so
 * placeholders and mis-decoded text come back null. Errors are caught inside each method and
 * become null fields, not exceptions. containsPromotionKeyword stands apart: no method in this
 * object calls it.
 */
package app.media

import android.media.MediaMetadataRetriever
import android.util.Log
import app.work.AudioInfo
import app.work.LocalMetadata as TagInfo
import app.work.VideoMeta as TrackMetadata
import com.mpatric.mp3agic.Mp3File
import java.io.File
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey

/** Reads the tags and audio details of media files (jaudiotagger, then mp3agic, then the platform retriever). */
object TagReader {
    // Artist names carrying promotional keywords are treated as spam.
    @JvmStatic
    fun containsPromotionKeyword(artist: String): Boolean {
        val keywords = listOf(
            "\u516c\u4f17\u53f7", "\u8d44\u6e90\u5e93", "\u4e0b\u8f7d", "\u5173\u6ce8",
            "\u9886\u53d6", "\u5fae\u4fe1", "\u514d\u8d39", "\u641c\u7d22"
        )
        if (keywords.isEmpty()) {
            return false
        }
        // Returns true at the first keyword that artist contains. The list order only changes
        // how many checks run, not the result.
        for (keyword in keywords) {
            // Matching is case-sensitive and finds the keyword anywhere inside artist, not only as
            // a whole word.
            if (artist.contains(keyword as String, false)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isValidTag(text: String?): Boolean {
        // null, and any blank text, is never a valid tag.
        if (text != null && text.isNotBlank()) {
            // Trimming happens after the blank check, so the placeholder and Latin-1 checks see
            // the text without surrounding whitespace: " Unknown Album " is rejected too.
            val trimmed = text.trim()
            // The placeholder list is matched exactly and case-sensitively against the trimmed
            // result, so each spelling to reject must be listed on its own.
            if (listOf("<unknown>", "unknown", "\u672a\u77e5", "Unknown Artist", "Unknown Album")
                    .contains(trimmed)
            ) {
                return false
            }
            // Many Latin-1 supplement characters usually mean mis-decoded text.
            val length = trimmed.length
            var latinCount = 0
            for (index in 0 until length) {
                val ch = trimmed[index]
                // The range covers U+0080 to U+00FF only, so ASCII and every character above
                // U+00FF, CJK included, never counts.
                if ('\u0080' <= ch && ch < '\u0100') {
                    latinCount++
                }
            }
            // Text passes with at most one such character, or with fewer than half its length
            // (integer division): "Café" has one and passes; a 6-character text with 3 fails since
            // 3 < 3 is false, while 2 of 6 passes.
            return latinCount < 2 || latinCount < trimmed.length / 2
        }
        return false
    }

    @JvmStatic
    fun readAudioInfo(path: String): AudioInfo {
        try {
            val file = File(path)
            // Only an existing file whose path ends in .mp3, in any letter case, is read; other
            // formats and missing files give both values null without logging.
            if (file.exists() && path.endsWith(".mp3", true)) {
                val mp3File = Mp3File(file)
                return AudioInfo(mp3File.bitrate, mp3File.sampleRate)
            }
            return AudioInfo(null, null)
        } catch (e: Exception) {
            Log.w("TagReader", "\u8bfb\u53d6\u97f3\u9891\u4fe1\u606f\u5931\u8d25: " + path, e)
            return AudioInfo(null, null)
        }
    }

    @JvmStatic
    fun readTags(path: String): TagInfo {
        try {
            val file = File(path)
            // A missing file gives all three fields null without trying any reader.
            if (!file.exists()) {
                return TagInfo(null, null, null)
            }
            var title: String? = null
            var artist: String? = null
            var album: String? = null
            try {
                // The first reader; any exception from it is swallowed and leaves all three fields
                // null for the later readers to fill.
                val tag = AudioFileIO.read(file).tag
                if (tag != null) {
                    title = tag.getFirst(FieldKey.TITLE)?.takeIf { isValidTag(it) }
                    artist = tag.getFirst(FieldKey.ARTIST)?.takeIf { isValidTag(it) }
                    album = tag.getFirst(FieldKey.ALBUM)?.takeIf { isValidTag(it) }
                }
            } catch (e: Exception) {
            }
            // mp3agic is tried only for .mp3 paths and only fills fields still null after
            // jaudiotagger.
            if (path.endsWith(".mp3", true)) {
                try {
                    val mp3File = Mp3File(file)
                    if (title == null) {
                        // When an ID3v2 tag exists only it is consulted: an invalid v2 title stays
                        // null here even if the ID3v1 tag holds a valid one, leaving it to the
                        // retriever below.
                        title = if (mp3File.hasId3v2Tag()) {
                            mp3File.id3v2Tag.title?.takeIf { isValidTag(it) }
                        } else if (!mp3File.hasId3v1Tag()) {
                            null
                        } else {
                            mp3File.id3v1Tag.title?.takeIf { isValidTag(it) }
                        }
                    }
                    if (artist == null) {
                        artist = if (mp3File.hasId3v2Tag()) {
                            mp3File.id3v2Tag.artist?.takeIf { isValidTag(it) }
                        } else if (!mp3File.hasId3v1Tag()) {
                            null
                        } else {
                            mp3File.id3v1Tag.artist?.takeIf { isValidTag(it) }
                        }
                    }
                    if (album == null) {
                        album = if (mp3File.hasId3v2Tag()) {
                            mp3File.id3v2Tag.album?.takeIf { isValidTag(it) }
                        } else if (!mp3File.hasId3v1Tag()) {
                            null
                        } else {
                            mp3File.id3v1Tag.album?.takeIf { isValidTag(it) }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // The platform retriever runs only when at least one field is still missing, and again
            // only fills the gaps.
            if (title == null || artist == null || album == null) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(path)
                    if (title == null) {
                        title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                            ?.takeIf { isValidTag(it) }
                    }
                    if (artist == null) {
                        artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                            ?.takeIf { isValidTag(it) }
                    }
                    if (album == null) {
                        album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)
                            ?.takeIf { isValidTag(it) }
                    }
                } catch (e: Exception) {
                } finally {
                    // Released in finally so the retriever is freed whether setDataSource or an
                    // extraction threw.
                    retriever.release()
                }
            }
            // A null field here means no reader produced text that passed isValidTag.
            return TagInfo(title, artist, album)
        } catch (e: Exception) {
            Log.w("TagReader", "\u8bfb\u53d6\u6807\u7b7e\u5931\u8d25: " + path, e)
            return TagInfo(null, null, null)
        }
    }

    @JvmStatic
    fun readMetadata(path: String): TrackMetadata {
        // Unlike readTags, this uses only the platform retriever and drops only blank values, so
        // placeholder text such as "unknown" is returned as it is.
        val retriever = MediaMetadataRetriever()
        val metadata: TrackMetadata
        try {
            retriever.setDataSource(path)
            val title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                ?.takeIf { it.isNotBlank() }
            val artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                ?.takeIf { it.isNotBlank() }
            val album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)
                ?.takeIf { it.isNotBlank() }
            val yearText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR)
            // year stays null when the retriever reports no year. Otherwise it is whatever
            // toIntOrNull makes of the text.
            val year = if (yearText != null) yearText.toIntOrNull() else null
            val genre = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE)
                ?.takeIf { it.isNotBlank() }
            metadata = TrackMetadata(title, artist, album, year, genre)
        } catch (e: Exception) {
            return TrackMetadata(null, null, null, null, null).also { retriever.release() }
        } finally {
            retriever.release()
        }
        return metadata
    }
}
