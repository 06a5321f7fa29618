package app.draw

import android.content.Context
import java.io.File

/** Where the lyrics files live: one `<song id>.lrc` a song, in filesDir/lyrics. */
class LyricsStorage(context: Context) {
    private val dir = File(context.filesDir, "lyrics")

    fun fileFor(songId: Long): File = File(dir.apply { mkdirs() }, "$songId.lrc")

    fun getLyricsFile(songId: Long): File = fileFor(songId)
}
