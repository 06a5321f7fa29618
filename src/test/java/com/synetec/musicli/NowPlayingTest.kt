/*
 * Drives the now-playing section, the player bar and the queue sheet through Phone while the
 * container's real player plays short WAV files. Each test checks the player itself as well as the
 * screen. The screen learns of player changes later than the player makes them, so checks wait on
 * the player with idleUntil and then settle the screen. The player is fetched from the container
 * on each use and released after every test.
 */
package com.synetec.musicli

import android.os.Looper
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.media3.ui.PlayerView
import app.metadata.idleUntil
import app.metadata.writeWav
import app.work.MediaType
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Song
import com.synetec.musicli.player.RepeatMode
import com.synetec.musicli.player.ui.FullscreenVideoActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The now-playing section and the player bar, used through MainActivity as a person uses them. */
@RunWith(RobolectricTestRunner::class)
class NowPlayingTest {
    private val app = RuntimeEnvironment.getApplication() as MusicApp
    private val repository = app.container.songRepository
    /**
     * A getter, not a stored value, so every use asks the container again.
     */
    private val player get() = app.container.getPlayer(app)

    /**
     * Releases the container's player after every test, whether it passed or failed.
     */
    @After fun release() = player.player.release()

    /** Three 30 s songs in the library (listed 七里香, 后来, 晴天) and a video 电影, then the phone showing it. */
    private fun library(lyricsPath: String? = null): Phone {
        // Each song gets a real WAV file under filesDir/music, written with the same 30_000 that
        // is set as its duration. Every song shares the one lyricsPath given.
        fun song(title: String, artist: String, video: Boolean = false) = Song(
            path = writeWav(File(app.filesDir, "music/$title.wav"), 30_000).absolutePath, title = title, artist = artist,
            album = "专辑", isVideo = video, duration = 30_000, lyricsPath = lyricsPath
        )
        runBlocking {
            repository.syncSongs(listOf(song("晴天", "周杰伦"), song("七里香", "周杰伦"), song("后来", "刘若英")), MediaType.AUDIO)
            repository.syncSongs(listOf(song("电影", "导演", video = true)), MediaType.VIDEO)
        }
        return Phone().apply { tap("音乐库") }
    }

    /**
     * Taps a song in the library (which shows the now-playing section) and waits until it plays (here a song plays
     * out within a few ticks, so the queue may have moved on once; it comes round again).
     */
    private fun Phone.play(title: String): Phone {
        tap(title)
        // The screen hears of the player's moves later than its own thread makes them: once the events still on the
        // way have come in, the song may have moved on, and then it is waited for again.
        do {
            idleUntil { player.player.isPlaying && playing() == title }
            settle()
        } while (!(player.player.isPlaying && playing() == title))
        return this
    }

    /**
     * The first node with that content description, used for icons whose image tells the state.
     */
    private fun Phone.icon(description: String): LayoutNode = nodes().first { it.contentDescription == description }

    /**
     * Null when nothing is loaded.
     */
    private fun playing() = player.currentSongFlow.value?.title

    @Test
    fun playPauseAndTheBarShowsTheSong() {
        val phone = library().play("晴天")
        phone.tap("歌单")
        assertTrue(phone.shows("晴天") && phone.shows("周杰伦"))
        // The test waits on the player first and settles afterwards, because the button changes
        // only once the screen hears of the pause.
        phone.tap("暂停")
        idleUntil { !player.player.isPlaying }
        phone.settle()
        assertTrue(phone.shows("播放"))
        phone.tap("晴天") // the bar opens the now-playing section
        phone.find("下一首")
        phone.tap("播放")
        idleUntil { player.player.isPlaying }
        phone.settle()
        assertTrue(phone.shows("暂停"))
    }

    @Test
    fun nextAndPreviousAndPreviousAfter3sRestarts() {
        val phone = library().play("后来")
        phone.tap("下一首")
        // The library order is 七里香, 后来, 晴天, so the song after 后来 is 晴天.
        assertEquals("晴天", playing())
        assertTrue(phone.texts().contains("晴天"))
        phone.tap("上一首")
        assertEquals("后来", playing())
        idleUntil { player.player.currentPosition > 3500 && playing() == "后来" }
        // Past 3 s into the song, 上一首 no longer goes back a song but restarts this one, so the
        // position drops under 1000.
        phone.tap("上一首")
        assertEquals("后来", playing())
        assertTrue(player.player.currentPosition < 1000)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun seekWithTheSlider() {
        val phone = library().play("七里香")
        val slider = phone.nodes().first { it.kind == "Slider" }
        (slider.callbacks["onValueChange"] as (Float) -> Any?)(3200f)
        (slider.callbacks["onValueChangeFinished"] as () -> Any?)()
        // The slider's callbacks are called directly, as a drag would call them. The range up to
        // 3900 allows for playback going on meanwhile.
        phone.settle()
        assertTrue(player.player.currentPosition in 3200L..3900L)
        idleUntil { player.positionFlow.value >= 3200 }
        phone.settle()
        // Once positionFlow catches up, the slider shows exactly its value.
        assertEquals(player.positionFlow.value.toFloat(), phone.nodes().first { it.kind == "Slider" }.value)
        assertTrue(player.positionFlow.value >= 3200)
    }

    @Test
    fun theModeButtonCyclesAndTheQueueFollows() {
        val phone = library().play("晴天")
        fun modeIcon() = phone.icon("播放模式").image.toString()
        assertTrue(modeIcon().contains("Repeat") && !modeIcon().contains("RepeatOne"))
        phone.tap("下一首") // SEQUENCE wraps from the last song
        assertEquals("七里香", playing())
        phone.tap("播放模式")
        assertTrue(modeIcon().contains("RepeatOne"))
        // In the RepeatOne mode, next keeps the same song.
        phone.tap("下一首")
        assertEquals("七里香", playing())
        phone.tap("播放模式")
        assertEquals(RepeatMode.RANDOM, player.repeatModeFlow.value)
        // Worked case: with 七里香 at index 0 and a shuffle order of [2, 0, 1], 0 sits at place 1, so
        // next plays order[2], index 1. The modulo wraps when 0 is last.
        val order = player.queue.shuffleOrder
        phone.tap("下一首")
        assertEquals(order[(order.indexOf(0) + 1) % 3], player.queue.currentIndex)
        // The chosen mode is already in the playback_state preferences.
        assertEquals("RANDOM", app.getSharedPreferences("playback_state", 0).getString("repeat_mode", null))
        phone.tap("播放模式")
        // A fourth tap brings SEQUENCE back, so the modes run in a cycle of three.
        assertEquals(RepeatMode.SEQUENCE, player.repeatModeFlow.value)
    }

    @Test
    fun theQueuePlaysFromARowAndRemovesOne() {
        val phone = library().play("七里香")
        phone.tap("播放列表")
        assertTrue(phone.shows("播放队列"))
        fun rows() = phone.nodes().filter { it.kind == "ListItem" }
        // Rows carrying the 正在播放 icon, each named by the first text under it.
        fun marked() = rows().filter { r -> r.all().any { it.contentDescription == "正在播放" } }.map { r -> r.all().first { it.text != null }.text }
        assertEquals(listOf(playing()), marked())
        val other = listOf("七里香", "后来", "晴天").first { it != playing() }
        phone.tap(other)
        assertEquals(other, playing())
        assertFalse(phone.shows("播放队列"))

        phone.tap("播放列表")
        assertEquals(listOf(other), marked())
        // The last title that is not the current song, so removing it never touches the song
        // playing.
        val removed = listOf("七里香", "后来", "晴天").last { it != other }
        @Suppress("UNCHECKED_CAST")
        (rows().first { r -> r.all().any { it.text == removed } }.all()
            .first { it.kind == "IconButton" && it.all().any { n -> n.contentDescription == "移除" } }.callbacks["onClick"] as () -> Any?)()
        phone.settle()
        assertEquals(listOf("七里香", "后来", "晴天") - removed, player.playlistFlow.value.map { it.title })
        // The removal reaches the player's own media items as well as its flow and the sheet.
        assertEquals(2, player.player.mediaItemCount)
        assertEquals(listOf("七里香", "后来", "晴天") - removed, rows().map { r -> r.all().first { it.text != null }.text })
        assertEquals(other, playing())
    }

    @Test
    fun favouriteFromThePlayer() {
        val phone = library().play("后来")
        // Not marked while the icon is the FavoriteBorder outline.
        fun marked() = !phone.icon("收藏").image.toString().contains("FavoriteBorder")
        fun favourite() = runBlocking { repository.getAllSongsOnce().first { it.title == playing() }.isFavorite }
        assertFalse(marked())
        phone.tap("收藏")
        idleUntil(step = Duration.ZERO) { marked() } // the icon turns once the database has it
        // The repository row follows the icon.
        assertTrue(favourite())
        phone.tap("收藏")
        idleUntil(step = Duration.ZERO) { !marked() }
        assertFalse(favourite())
    }

    @Test
    fun syncedLyricsShowAndTheMarkedLineFollowsPlayback() {
        val lrc = File(app.filesDir, "lyrics/song.lrc").apply {
            parentFile.mkdirs()
            // The file has an ID tag line, a line at 0 s, one at 6.5 s, and one line under two
            // timestamps, 20 s and 25.5 s, which shows twice.
            writeText("[ti:歌]\n[00:00.00]第一句\n[00:06.50]第二句\n[00:20.00][00:25.50]副歌\n")
        }
        val phone = library(lyricsPath = lrc.absolutePath).play("晴天")
        assertFalse(phone.shows("第一句"))
        phone.tap("显示歌词")
        fun marked() = phone.nodes().filter { it.checked == true && it.text != null }.map { it.text }
        assertEquals(listOf("第一句", "第二句", "副歌", "副歌"), phone.texts().filter { it in setOf("第一句", "第二句", "副歌") })
        assertEquals(listOf("第一句"), marked())
        // Worked case: 6.5 s to 20 s belongs to 第二句, and waiting for 6600 to 19000 keeps clear of
        // both edges while settle runs.
        idleUntil { player.positionFlow.value in 6600..19000 }
        phone.settle()
        assertEquals(listOf("第二句"), marked())
        phone.tap("隐藏歌词")
        assertFalse(phone.shows("第二句"))
    }

    @Test
    fun aVideoPlaysInlineAndFullScreenOnTheSamePlayer() {
        val phone = library()
        phone.tap("视频 (1)")
        phone.play("电影")
        // The PlayerView inside the Compose AndroidView node, or null when that node is gone.
        fun inline() = phone.nodes().firstOrNull { it.kind == "AndroidView" }?.interopViewFactoryHolder?.typedView as PlayerView?
        assertSame(player.player, inline()!!.player)

        phone.tap("全屏")
        assertEquals(null, inline())
        // 全屏 starts FullscreenVideoActivity. Its intent is taken from the shadow, and the main
        // activity is paused and stopped as a covering activity would leave it.
        val intent = shadowOf(phone.activity).nextStartedActivity
        phone.controller.pause().stop()
        val fullscreen = Robolectric.buildActivity(FullscreenVideoActivity::class.java, intent).setup()
        // Full screen shows the same player object, not a second one.
        assertSame(player.player, fullscreen.get().playerView.player)
        fullscreen.get().playerView.showController()
        // The close button is checked after the controller is shown and the looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fullscreen.get().closeButton.visibility)
        fullscreen.get().closeButton.performClick()
        assertTrue(fullscreen.get().isFinishing)
        fullscreen.pause().stop().destroy()

        // A second of looper time passes before the main activity comes back, and the inline view
        // then holds the same player again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        phone.controller.start().resume()
        phone.settle()
        assertSame(player.player, inline()!!.player)
        idleUntil { player.player.isPlaying } // plays on: in the second above it played out, and between two rounds it buffers
    }

    @Test
    fun withNoSongTheControlsDoNothingHarmful() {
        val phone = Phone()
        assertTrue(phone.shows("未在播放"))
        phone.tap("正在播放")
        assertTrue(phone.shows("未在播放"))
        // Each control is tapped with nothing loaded, and the checks after show that none of them
        // started or queued anything.
        for (control in listOf("播放", "下一首", "上一首", "收藏", "显示歌词")) phone.tap(control)
        phone.tap("播放列表")
        assertFalse(phone.nodes().any { it.kind == "ListItem" })
        assertTrue(phone.shows("未在播放"))
        assertEquals(0, player.player.mediaItemCount)
        assertFalse(player.player.isPlaying)
    }
}
