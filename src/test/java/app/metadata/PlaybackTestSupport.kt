package app.metadata

import android.os.Looper
import com.synetec.musicli.data.Song
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** Writes a mono 16-bit 8 kHz PCM WAV of [ms] milliseconds (a quiet tone). */
fun writeWav(file: File, ms: Int): File {
    val samples = 8 * ms
    val buf = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
    buf.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
        .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        .put("data".toByteArray()).putInt(samples * 2)
    for (i in 0 until samples) buf.putShort((Math.sin(i * 0.3) * 3000).toInt().toShort())
    file.parentFile?.mkdirs()
    file.writeBytes(buf.array())
    return file
}

fun song(id: Long, file: File) =
    Song(id = id, path = file.absolutePath, title = "歌$id", artist = "歌手", album = "专辑", duration = 1000L)

/** Runs the paused main looper (and its fake clock, [step] a turn) while ExoPlayer's own thread works, until [done]. */
fun idleUntil(timeoutMs: Long = 30_000, step: Duration = Duration.ofMillis(10), done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(5)
    }
}
