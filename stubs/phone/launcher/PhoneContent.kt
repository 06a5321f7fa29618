// Stand-in for what is on the phone the start command runs on: its storage volume with a few songs
// and a video, its ANDROID_ID, and the online services it reaches (the stand-in servers in
// stubs/phone/servers, loaded from stubs/phone/catalog).
package launcher

import android.app.Application
import android.media.MediaMetadataRetriever
import android.provider.Settings
import java.io.File
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import servers.ItunesServer
import servers.LyricsServer
import servers.RegistrationServer

object PhoneContent {
    fun install(app: Application) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e71d04b88")
        val volume = storageVolume()
        val music = File(volume, "Music")
        writeMp3(File(music, "Morning Light.mp3"), 61, "Morning Light", "Blue Harbor")
        writeMp3(File(music, "林间 - 小路.mp3"), 75)
        writeMp3(File(music, "铃声.mp3"), 8, "铃声")
        // Media the player can play (it finds the format from the content), and its length as the phone's media framework reads it
        val video = writeMp3(File(volume, "Movies/海边.mp4"), 90)
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "90000")
        val catalog = File("stubs/phone/catalog")
        ItunesServer().loadCatalog(File(catalog, "itunes.json"))
        LyricsServer().loadCatalog(File(catalog, "lyrics.json"))
        RegistrationServer()
    }
}

/** A new storage volume of the phone (the app finds it through its media dir there). */
fun storageVolume(): File = ShadowEnvironment.addExternalDir("sdcard-${System.nanoTime()}")

/** A silent MP3 (MPEG-1 layer III, 32 kbit/s, 48 kHz mono) of about [seconds] s, tagged by jaudiotagger when a tag is given. */
fun writeMp3(file: File, seconds: Int, title: String? = null, artist: String? = null, album: String? = null): File {
    file.parentFile!!.mkdirs()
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
