/*
 * Plays one stored song through MainActivity and then drives the now-playing screen against
 * ItunesServer and LyricsServer, whose result lists each test fills before searching. playing()
 * syncs the song into the repository, taps through the library until the shared player is playing,
 * and opens the now-playing section. Each test then checks three places: the database row read by
 * song(), the player's currentSongFlow, and files under filesDir or cacheDir. waitFor holds the
 * clock still while it waits. release() stops both servers and releases the player after every
 * test.
 */
package com.synetec.musicli

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.ViewModelProvider
import app.metadata.PlayerViewModel
import app.metadata.idleUntil
import app.metadata.writeWav
import app.work.MediaType
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Song
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.ItunesServer
import servers.LyricsServer
import java.io.File
import java.time.Duration

/** The now-playing screen's cover search, lyrics search and share card, used through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SearchAndShareTest {
    private val app = RuntimeEnvironment.getApplication() as MusicApp
    private val repository = app.container.songRepository
    /**
     * Read through a getter, so each use asks the container's getPlayer rather than keeping one
     * instance captured when the test object was built.
     */
    private val player get() = app.container.getPlayer(app)
    private val itunes = ItunesServer()
    private val lyrics = LyricsServer()
    /**
     * Bytes served as the found cover; the saved cover file must hold exactly these four bytes.
     */
    private val artwork = byteArrayOf(0x12, 0x34, 0x56, 0x78)

    @After
    fun release() {
        itunes.stop()
        lyrics.stop()
        // The player belongs to the application container, so it is released here after each test.
        player.player.release()
    }

    /** 晴天 by 周杰伦 in the library, playing, with the now-playing section open. */
    private fun playing(): Phone {
        // A 5000 ms file, matching the duration stored for the song below.
        val file = writeWav(File(app.filesDir, "music/晴天.wav"), 5000)
        runBlocking {
            repository.syncSongs(
                listOf(Song(path = file.absolutePath, title = "晴天", artist = "周杰伦", album = "叶惠美", duration = 5000)),
                MediaType.AUDIO
            )
        }
        // The library tab has to be opened first so that the 晴天 row is on screen to tap.
        val phone = Phone().apply { tap("音乐库") }
        phone.tap("晴天")
        // Playback must have begun before the now-playing section is opened.
        idleUntil { player.player.isPlaying }
        phone.tap("正在播放")
        return phone
    }

    /**
     * single() fails unless the library holds exactly one song.
     */
    private fun song() = runBlocking { repository.getAllSongsOnce().single() }

    /**
     * Waits for the network and the database, then for the screen. The clock stands still meanwhile: here a song plays
     * out within a few of its ticks, and the next one (this same song again) would drop the cover and lyrics just set.
     */
    private fun Phone.waitFor(done: () -> Boolean) {
        idleUntil(step = Duration.ZERO, done = done)
        // Once the condition holds, settle() lets the screen catch up before the caller asserts.
        settle()
    }

    @Test
    fun searchACoverAndSaveIt() {
        itunes.tracks.add(
            ItunesServer.Track(JSONObject().put("trackName", "晴天").put("artistName", "周杰伦").put("collectionName", "叶惠美"), artwork)
        )
        val phone = playing()
        phone.tap("搜索封面")
        // The search form opens filled with the playing song's title and artist.
        assertEquals("晴天", phone.find("歌曲名", "onValueChange").value)
        assertEquals("周杰伦", phone.find("歌手", "onValueChange").value)
        phone.tap("搜索")
        // 叶惠美 shows already, as the song's album: wait for the result row
        phone.waitFor { phone.nodes().any { it.kind == "ListItem" && it.all().any { n -> n.text == "叶惠美" } } }
        phone.tap("叶惠美")
        // Waits on the player's flow, so this also proves the playing song picked up the new
        // cover, not only the database row.
        phone.waitFor { player.currentSongFlow.value?.coverPath != null }

        val id = song().id
        val cover = File(app.filesDir, "covers/$id.jpg")
        assertEquals(cover.absolutePath, song().coverPath)
        // Both files are named after the row id; an id of 7 gives covers/7.jpg and
        // covers/7_thumb.jpg.
        assertEquals(File(app.filesDir, "covers/${id}_thumb.jpg").absolutePath, song().thumbnailPath)
        assertArrayEquals(artwork, cover.readBytes())
        assertEquals(cover.absolutePath, player.currentSongFlow.value?.coverPath)
        // The search form is closed once a result has been chosen.
        assertFalse(phone.shows("歌曲名"))
    }

    @Test
    fun searchLyricsAndSaveThem() {
        // Timestamped lines; the saved file must hold this text verbatim even though plainLyrics
        // is offered too, so the synced form wins.
        val synced = "[00:00.00]故事的小黄花\n[00:04.00]从出生那年就飘着"
        lyrics.entries.add(
            JSONObject().put("trackName", "晴天").put("artistName", "周杰伦").put("albumName", "叶惠美").put("duration", 5)
                .put("syncedLyrics", synced).put("plainLyrics", "故事的小黄花")
        )
        val phone = playing()
        phone.tap("搜索歌词")
        phone.tap("搜索")
        // Lyrics results are labelled "artist · album".
        phone.waitFor { phone.shows("周杰伦 · 叶惠美") }
        phone.tap("周杰伦 · 叶惠美")
        phone.waitFor { player.currentSongFlow.value?.lyricsPath != null }

        assertEquals(synced, File(song().lyricsPath!!).readText())
        assertEquals(song().lyricsPath, player.currentSongFlow.value?.lyricsPath)
        phone.tap("显示歌词")
        // Turning on 显示歌词 shows a lyric line from the saved text.
        phone.waitFor { phone.shows("故事的小黄花") }
    }

    @Test
    fun nothingFoundAndServersDown() {
        val phone = playing()
        // The activity is the owner, so this returns the same view model the screen uses, whose
        // searching flags the waits below read.
        val viewModel = ViewModelProvider(phone.activity)[PlayerViewModel::class.java]
        fun searchCover() {
            phone.tap("搜索封面")
            phone.tap("搜索")
            phone.waitFor { !viewModel.coverSearchingState.value }
            assertTrue(phone.shows("未找到封面"))
        }
        fun searchLyrics() {
            phone.tap("搜索歌词")
            phone.tap("搜索")
            phone.waitFor { !viewModel.lyricsSearchingState.value }
            assertTrue(phone.shows("未找到歌词"))
        }
        // Both servers start empty, so each search must end with its not-found message.
        searchCover()
        searchLyrics()

        itunes.tracks.add(ItunesServer.Track(JSONObject().put("trackName", "晴天").put("artistName", "周杰伦"), artwork))
        lyrics.entries.add(JSONObject().put("trackName", "晴天").put("artistName", "周杰伦").put("plainLyrics", "故事的小黄花"))
        // The entries are added but the servers are stopped, so a failed request has to end with
        // the same not-found messages and nothing stored.
        itunes.stop()
        lyrics.stop()
        searchCover()
        searchLyrics()
        assertNull(song().coverPath)
        assertNull(song().lyricsPath)
        // A failed cover search does not even create the covers directory.
        assertFalse(File(app.filesDir, "covers").exists())
    }

    /** The share dialog's button showing [text] (the screen under it has a 分享 of its own). */
    private fun Phone.inDialog(text: String): LayoutNode =
        nodes().first { it.kind == "AlertDialog" }.all().first { n -> n.callbacks.containsKey("onClick") && n.all().any { it.text == text } }

    @Suppress("UNCHECKED_CAST")
    private fun Phone.press(node: LayoutNode) {
        (node.callbacks["onClick"] as () -> Any?)()
        settle()
    }

    @Test
    fun shareACard() {
        val phone = playing()
        phone.tap("分享")
        phone.waitFor { phone.shows("分享卡片") }
        // Preparing the card writes exactly one file into cacheDir/share.
        val card = File(app.cacheDir, "share").listFiles()!!.single()
        assertTrue(card.name.matches(Regex("share_\\d+\\.jpg")))
        val decor = phone.activity.window.decorView
        val image = BitmapFactory.decodeFile(card.absolutePath)
        assertEquals(decor.width, image.width)
        // The card is the window's width and 180 px taller than it: a window 800 px high gives a
        // card 980 px high.
        assertEquals(decor.height + 180, image.height)

        phone.press(phone.inDialog("保存"))
        // Saving copies the card byte for byte into Pictures/乐小理 under the same file name.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "乐小理/${card.name}")
        assertArrayEquals(card.readBytes(), saved.readBytes())
        phone.waitFor { phone.shows("已保存到相册") }
        // The dialog is closed after saving.
        assertFalse(phone.shows("分享卡片"))

        phone.tap("分享")
        phone.waitFor { phone.shows("分享卡片") }
        phone.press(phone.inDialog("分享"))
        // Sharing starts a chooser titled 分享到 that wraps a JPEG send intent.
        val chooser = shadowOf(phone.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("分享到", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/jpeg", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.synetec.musicli.fileprovider", uri.authority)
        // The second card gets its own file, and the URI served through the FileProvider points at
        // the file with the greatest name in cache/share.
        assertEquals("/share/" + File(app.cacheDir, "share").listFiles()!!.maxBy { it.name }.name, uri.path)
        assertFalse(phone.shows("分享卡片"))
    }
}
