/*
 * Turns media files on the storage volumes into songs in two passes: scan walks each volume root
 * recursively and reports the folder of every matching file, then collectFiles walks only the
 * chosen folders, one level deep, and builds each song through readSong. readSong merges the tag
 * readers, the retriever metadata and the file name, and durationMs supplies the length that the
 * short-file filter checks.
 */
package app.draw

import android.content.Context
import android.media.MediaMetadataRetriever
import app.broadcast.ExternalMediaDirs
import app.media.TagReader
import app.work.ParsedFileName
import com.synetec.musicli.data.Song
import java.io.File
import org.jaudiotagger.audio.AudioFileIO

/** Finds the audio or video files on the device's storage volumes and reads them into songs. */
class LibraryScanner(private val context: Context) {

    /** The top of each storage volume that has an app media dir (`<volume>/Android/media/<package>`). */
    private fun roots(): List<File> = ExternalMediaDirs.getExternalMediaDirs(context).filterNotNull()
        .map { File(it.path.substringBefore("/Android/")) }.distinct()

    /**
     * Children are visited in name order. A null listFiles (unreadable, or not a directory) ends
     * this level without error. The extension is lowercased first, so Song.MP3 matches mp3.
     */
    private fun walk(dir: File, isVideo: Boolean, recursive: Boolean, onFile: (File) -> Unit) {
        for (file in (dir.listFiles() ?: return).sortedBy { it.name }) {
            if (file.isDirectory) {
                // Only subfolders whose names start with a dot are skipped, and only when
                // recursing. Hidden files are still matched.
                if (recursive && !file.name.startsWith(".")) walk(file, isVideo, true, onFile)
            } else if (file.extension.lowercase() in (if (isVideo) VIDEO_EXTENSIONS else AUDIO_EXTENSIONS)) {
                onFile(file)
            }
        }
    }

    private fun readSong(file: File, isVideo: Boolean): Song {
        val path = file.absolutePath
        val tags = if (isVideo) null else TagReader.readTags(path)
        val meta = TagReader.readMetadata(path)
        val audio = if (isVideo) null else TagReader.readAudioInfo(path)
        val fromName = parseFileName(file.nameWithoutExtension)
        val title = tags?.title ?: meta.title?.takeIf { TagReader.isValidTag(it) } ?: fromName.title
        // Once a tag artist is picked, meta is not tried. If that artist holds a promotion
        // keyword, the file-name artist or 未知艺术家 is used instead.
        val artist = (tags?.artist ?: meta.artist?.takeIf { TagReader.isValidTag(it) })
            ?.takeUnless { TagReader.containsPromotionKeyword(it) } ?: fromName.artist ?: "未知艺术家"
        return Song(
            path = path,
            title = title,
            artist = artist,
            album = tags?.album ?: meta.album?.takeIf { TagReader.isValidTag(it) } ?: "未知专辑",
            isVideo = isVideo,
            year = meta.year,
            genre = meta.genre,
            duration = durationMs(file, isVideo),
            fileSize = file.length(),
            dateAdded = file.lastModified(),
            bitrate = audio?.bitrate,
            sampleRate = audio?.sampleRate,
            id3Title = tags?.title
        )
    }

    /** "Artist - Title" gives both; any other name is the title alone. */
    private fun parseFileName(name: String): ParsedFileName {
        // With limit 2 the split happens only at the first separator, so "A - B - C" gives artist
        // A and title "B - C". " - B" has an empty part, so the whole trimmed name becomes the
        // title.
        val parts = name.split(" - ", limit = 2).map { it.trim() }
        return if (parts.size == 2 && parts.all { it.isNotEmpty() }) ParsedFileName(parts[1], parts[0]) else ParsedFileName(name.trim(), null)
    }

    private fun durationMs(file: File, isVideo: Boolean): Long {
        if (!isVideo) {
            try {
                // preciseTrackLength is in seconds, so 183.5 becomes 183500 ms. Any failure falls
                // through to the retriever, which yields 0 when it cannot tell the length.
                return (AudioFileIO.read(file).audioHeader.preciseTrackLength * 1000).toLong()
            } catch (e: Exception) {
            }
        }
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    companion object {
        private val AUDIO_EXTENSIONS = setOf("mp3", "flac", "m4a", "aac", "wav", "ogg", "opus", "wma", "ape")
        private val VIDEO_EXTENSIONS = setOf("mp4", "mkv", "avi", "mov", "3gp", "webm", "flv", "wmv", "m4v")

        /** Calls [onFolder] with the folder of each audio (or video) file on the storage volumes. */
        @JvmStatic
        fun scan(scanner: LibraryScanner, isVideo: Boolean, recursive: Boolean, onFolder: (String) -> Unit) {
            // onFolder fires once per file, so a folder with ten matches is reported ten times.
            for (root in scanner.roots()) scanner.walk(root, isVideo, recursive) { onFolder(it.parent!!) }
        }

        /**
         * Reads the files directly inside [folders] into [out] as songs; with [excludeShort], files
         * known to last under 60 s are left out. [progress] gets the number found so far.
         */
        @JvmStatic
        fun collectFiles(
            scanner: LibraryScanner,
            isVideo: Boolean,
            folders: Set<String>,
            excludeShort: Boolean,
            out: ArrayList<Song>,
            progress: (Int) -> Unit
        ) {
            for (folder in folders) {
                scanner.walk(File(folder), isVideo, false) { file ->
                    val song = scanner.readSong(file, isVideo)
                    // Only known lengths from 1 to 59999 ms are dropped: 45000 goes, while 60000
                    // and an unknown 0 stay.
                    if (!excludeShort || song.duration !in 1 until 60_000L) {
                        out.add(song)
                        // out.size also counts any songs that were already in out before this
                        // call.
                        progress(out.size)
                    }
                }
            }
        }
    }
}
