// Stands in for kotlin.io.FilesKt under another name: writeText and File.extension.
package files

import java.io.File

object LyricsFiles {
    fun writeText(file: File, text: String) = file.writeText(text)

    fun fileExtension(file: File): String = file.extension
}
