/*
 * Exercises the app's player against real ExoPlayer under Robolectric, with short generated WAV
 * files as songs. Tests drive it either through PlayerViewModel from a started MainActivity or
 * directly through the container's player. They then use idleUntil to turn the paused main looper
 * until a flow or an ExoPlayer state changes. The cases cover play and pause with the music
 * service started on resume, next and previous across repeat modes, and moving past finished and
 * unplayable files. They also cover the Bluetooth pause, the 20 s play count and queue removal
 * with its saved ids.
 */
package app.metadata

import android.bluetooth.BluetoothDevice
import android.content.Intent
import androidx.media3.common.Player
import androidx.lifecycle.ViewModelProvider
import com.synetec.musicli.MainActivity
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.player.MusicService
import com.synetec.musicli.player.RepeatMode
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
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val app = RuntimeEnvironment.getApplication() as MusicApp
    private val player = app.container.getPlayer(app)
    private val repository = app.container.songRepository
    private val songs = (1L..3L).map { song(it, writeWav(File(app.filesDir, "music/$it.wav"), 10_000)) }

    /**
     * Releases the ExoPlayer made for this test.
     */
    @After fun release() = player.player.release()

    @Test fun playsAListFromTheTappedSongAndPauses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[PlayerViewModel::class.java]
        assertSame(player, vm.musicPlayer)
        vm.playSongs(songs, 1, "全部歌曲")
        assertEquals(songs[1], vm.currentSongFlow.value) // before the clock runs: here a song plays out within a few ticks
        idleUntil { player.player.isPlaying }
        assertTrue(vm.isPlayingFlow.value)
        vm.togglePlayPause()
        idleUntil { !vm.isPlayingFlow.value }
        // Clearing the record first means the service found next can only have been started by the
        // resume below.
        shadowOf(app).clearStartedServices()
        vm.togglePlayPause()
        idleUntil { vm.isPlayingFlow.value }
        assertEquals(MusicService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test fun nextPreviousAndTheModeButtonFollowTheQueue() {
        // With autoPlay false the position stays near 0, so the playPrevious below falls within
        // the 3 s window and steps back instead of restarting.
        player.loadPlaylist(songs, 2, null, autoPlay = false)
        idleUntil { player.player.playbackState == Player.STATE_READY }
        player.playNext() // SEQUENCE wraps to the first song
        assertEquals(songs[0], player.currentSongFlow.value)
        player.playPrevious() // within 3 s: back to the last
        assertEquals(songs[2], player.currentSongFlow.value)
        player.cycleRepeatMode()
        assertEquals(RepeatMode.SINGLE, player.repeatModeFlow.value)
        player.playNext()
        assertEquals(songs[2], player.currentSongFlow.value)
        player.cycleRepeatMode()
        assertEquals(RepeatMode.RANDOM, player.repeatModeFlow.value)
        // Three nexts in RANDOM visit all three songs, as the shuffle order holds each index once.
        val seen = (1..3).map { player.playNext(); player.currentSongFlow.value }
        assertEquals(songs.toSet(), seen.toSet())
        // The queue's index and ExoPlayer's index must still agree after the shuffled moves.
        assertEquals(player.queue.currentIndex, player.player.currentMediaItemIndex)
    }

    @Test fun movesOnAtTheEndOfASongAndAfterAnUnplayableOne() {
        // Text instead of audio, so the player fails on it. The index 2 asserted below shows it
        // went on to songs[1] rather than stopping.
        val bad = song(9, File(app.filesDir, "bad.wav").apply { writeText("不是音频") })
        val short = song(7, writeWav(File(app.filesDir, "short.wav"), 500))
        player.loadPlaylist(listOf(short, bad, songs[1]), 0, null)
        idleUntil { player.currentSongFlow.value == songs[1] && player.player.isPlaying }
        assertEquals(2, player.player.currentMediaItemIndex)
    }

    @Test fun atTheEndOfASongSingleRepeatsIt() {
        val short = (1..2).map { song(it + 10L, writeWav(File(app.filesDir, "s$it.wav"), 500)) }
        var transitions = 0
        player.player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: androidx.media3.common.MediaItem?, reason: Int) { transitions++ }
        })
        player.loadPlaylist(short, 0, null)
        player.cycleRepeatMode() // SINGLE
        // Reset after loading and switching mode, so only transitions from the end of the first
        // song are counted.
        transitions = 0
        idleUntil { transitions >= 2 } // the player moved on, and was sent back
        assertEquals(0, player.player.currentMediaItemIndex)
        assertEquals(short[0], player.currentSongFlow.value)
    }

    @Test fun aBluetoothDisconnectPauses() {
        player.loadPlaylist(songs, 0, null)
        idleUntil { player.player.isPlaying }
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED))
        idleUntil { !player.player.isPlaying }
        assertFalse(player.isPlayingFlow.value)
    }

    @Test fun countsAPlayOnceAfter20SecondsOfPlaying() {
        // syncSongs stores the song and returns it as stored, so its playCount can be read back
        // later.
        val long = runBlocking { repository.syncSongs(listOf(song(0, writeWav(File(app.filesDir, "music/long.wav"), 30_000)))) }.single()
        player.loadPlaylist(listOf(long), 0, null)
        fun playFor(ms: Long) {
            player.player.play()
            idleUntil { player.isPlayingFlow.value }
            player.lastPlayTimeMs -= ms // as if it had started playing that long ago
            player.player.pause()
            idleUntil { !player.isPlayingFlow.value }
        }
        playFor(10_000)
        assertEquals(0, playCount())
        playFor(21_000)
        assertEquals(1, playCount())
        // A second 21 s stretch leaves the count at 1, so the same song isn't counted again.
        playFor(21_000)
        assertEquals(1, playCount())
    }

    @Test fun removingFromTheQueueKeepsOrMovesOnFromThePlayingSong() {
        player.loadPlaylist(songs, 1, null, autoPlay = false)
        // Removing an entry before the playing one keeps the song and shifts ExoPlayer's index
        // from 1 to 0.
        player.removeFromQueue(0)
        assertEquals(songs[1], player.currentSongFlow.value)
        assertEquals(0, player.player.currentMediaItemIndex)
        // This time the playing song itself is removed, so playback moves to the next one,
        // songs[2].
        player.removeFromQueue(0)
        assertEquals(listOf(songs[2]), player.playlistFlow.value)
        assertEquals(songs[2], player.currentSongFlow.value)
        // The saved queue now holds only id 3, under song_ids in playbackStore's prefs.
        assertEquals("3", app.container.playbackStore.prefs.getString("song_ids", null))
    }

    private fun playCount(): Int {
        idleUntil { player.scope.coroutineContext.job.children.none() } // the count is written from the player's scope
        return runBlocking { repository.getAllSongsOnce().single().playCount }
    }
}
