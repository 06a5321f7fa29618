package testing

import java.io.File
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.robolectric.shadows.ShadowEnvironment

/** The phone's storage volume (the app finds it through its media dir there). */
fun storageVolume(): File = ShadowEnvironment.addExternalDir("sdcard-${System.nanoTime()}")

/** A silent MP3 (MPEG-1 layer III, 32 kbit/s, 48 kHz mono) of about [seconds] s, tagged by jaudiotagger when a tag is given. */
fun writeMp3(file: File, seconds: Int, title: String? = null, artist: String? = null, album: String? = null): File {
    file.parentFile.mkdirs()
    val frame = ByteArray(96).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x14; it[3] = 0xC0.toByte() }
    file.outputStream().use { out -> repeat(seconds * 1000 / 24 + 1) { out.write(frame) } }
    if (title != null || artist != null || album != null) {
        val audio = AudioFileIO.read(file)
        val tag = audio.tagOrCreateAndSetDefault
        title?.let { tag.setField(FieldKey.TITLE, it) }
        artist?.let { tag.setField(FieldKey.ARTIST, it) }
        album?.let { tag.setField(FieldKey.ALBUM, it) }
        audio.commit()
    }
    return file
}
