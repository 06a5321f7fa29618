/*
 * Each test fills the library with three 30-second WAVs that share artist, album and tags, then
 * opens the library tab through Phone. tapIn picks the smallest node holding both the row's title
 * and a given content description, which is the row itself, and clicks the matching control inside
 * it. Results are read from the repository (stored), the shared player's flows, the started
 * service or the files on disk.
 */
package com.synetec.musicli

import app.metadata.idleUntil
import app.metadata.writeWav
import app.work.MediaType
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Song
import com.synetec.musicli.player.MusicService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A song row in the library, used through MainActivity: tap, 收藏, and 更多's 详情 and 删除. */
@RunWith(RobolectricTestRunner::class)
class SongRowTest {
    private val app = RuntimeEnvironment.getApplication() as MusicApp
    private val repository = app.container.songRepository
    private val player get() = app.container.getPlayer(app)
    /**
     * Built when the test object is constructed, from title to file, e.g. "晴天" to
     * filesDir/music/晴天.wav; used both to make the songs and to check deletions.
     */
    private val files = listOf("晴天", "七里香", "后来").associateWith { writeWav(File(app.filesDir, "music/$it.wav"), 30_000) }

    @After fun release() = player.player.release()

    /** The three songs in the library (listed 七里香, 后来, 晴天), then the phone showing it. */
    private fun library(): Phone {
        runBlocking {
            repository.syncSongs(files.map { (title, file) ->
                Song(path = file.absolutePath, title = title, artist = "周杰伦", album = "叶惠美", year = 2003, genre = "流行",
                    trackNumber = 4, duration = 30_000, fileSize = file.length(), bitrate = 128, sampleRate = 8000)
            }, MediaType.AUDIO)
        }
        return Phone().apply { tap("音乐库") }
    }

    /**
     * Null when no stored song has that title, which is how a removed row is detected.
     */
    private fun stored(title: String) = runBlocking { repository.getAllSongsOnce() }.firstOrNull { it.title == title }

    /** Taps what shows [description] in the row of [title]. */
    @Suppress("UNCHECKED_CAST")
    private fun Phone.tapIn(title: String, description: String) {
        // The smallest node showing both texts is the row itself rather than the whole list; if
        // none matches, the failure carries a dump of the tree.
        val row = nodes().filter { n -> n.all().any { it.text == title } && n.all().any { it.contentDescription == description } }
            .minByOrNull { it.all().size } ?: throw AssertionError(root().dump())
        (row.all().first { "onClick" in it.callbacks && it.all().any { n -> n.contentDescription == description } }.callbacks["onClick"] as () -> Any?)()
        settle()
    }

    @Test
    fun tappingASongPlaysTheListFromItAndStartsTheService() {
        val phone = library()
        phone.tap("后来")
        // Tapping one row queues the whole library in its listed order, not just the songs from
        // the tapped one onward.
        assertEquals(listOf("七里香", "后来", "晴天"), player.playlistFlow.value.map { it.title })
        assertEquals("后来", player.currentSongFlow.value?.title) // before the clock runs: a song plays out within a few ticks
        idleUntil { player.player.isPlaying }
        // Starting playback also starts MusicService.
        assertEquals(MusicService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun theHeartMarksAndUnmarksAFavourite() {
        val phone = library()
        phone.tapIn("晴天", "收藏")
        assertTrue(stored("晴天")!!.isFavorite)
        assertFalse(stored("后来")!!.isFavorite)
        // A second tap on the heart clears the mark.
        phone.tapIn("晴天", "收藏")
        assertFalse(stored("晴天")!!.isFavorite)
    }

    @Test
    fun detailsShowTheSongsFieldsAndPath() {
        val phone = library()
        phone.tapIn("七里香", "更多")
        phone.tap("详情")
        val texts = phone.texts()
        for (shown in listOf("基本信息", "文件信息", "路径", "2003", "流派", "时长", "128 kbps", "8000 Hz", "WAV", files.getValue("七里香").absolutePath))
            assertTrue("$shown: $texts", shown in texts)
        // The file size is shown in kilobytes.
        assertTrue(texts.any { it.endsWith(" KB") })
        phone.tap("关闭")
        assertFalse(phone.shows("基本信息"))
    }

    private fun Phone.fileBox() = nodes().single { it.kind == "Checkbox" }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun removingASongDropsItsRowAndItsFileOnlyWhenTicked() {
        val phone = library()
        phone.tapIn("晴天", "更多")
        phone.tap("删除")
        assertTrue(phone.shows("同时删除原始文件"))
        // The box for also deleting the file starts ticked.
        assertEquals(true, phone.fileBox().checked)
        phone.tap("删除")
        assertFalse(phone.shows("晴天"))
        assertFalse(files.getValue("晴天").exists())

        phone.tapIn("后来", "更多")
        phone.tap("删除")
        (phone.fileBox().callbacks["onCheckedChange"] as (Boolean) -> Any?)(false)
        phone.settle()
        phone.tap("删除")
        assertFalse(phone.shows("后来"))
        assertEquals(null, stored("后来"))
        // With the box unticked, only the library row goes; the file stays on disk.
        assertTrue(files.getValue("后来").exists())
    }
}
