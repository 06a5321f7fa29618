package app.metadata

import androidx.media3.common.Player
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.player.RepeatMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as MusicApp
    private val container = app.container

    private fun newViewModel() =
        PlayerViewModel(app, container.getPlayer(app), container.playerService, container.songRepository, container.cache)

    @Test fun aNewViewModelRestoresTheSavedSessionPausedWithoutDeletedSongs() {
        val songs = runBlocking {
            container.songRepository.syncSongs((1L..3L).map { song(0, writeWav(File(app.filesDir, "$it.wav"), 10_000)).copy(title = "歌$it") })
        }
        val before = container.getPlayer(app)
        before.loadPlaylist(songs, 2, "歌单", autoPlay = false)
        idleUntil { before.player.playbackState == Player.STATE_READY }
        before.player.seekTo(4_000)
        repeat(2) { before.cycleRepeatMode() } // RANDOM
        before.saveState()
        runBlocking { container.songRepository.deleteSong(songs[1].id) }
        before.player.release() // the app is gone; its next start builds a new player
        container.cachedPlayer = null

        val vm = newViewModel()
        val player = vm.musicPlayer
        idleUntil { player.player.playbackState == Player.STATE_READY }
        assertEquals(listOf(songs[0], songs[2]), vm.queueFlow.value)
        assertEquals(songs[2], vm.titleFlow.value) // saved index 2, clamped to the shorter queue
        assertEquals(4_000, player.player.currentPosition)
        idleUntil { vm.positionMsState.value == 4_000L } // the poller publishes the position
        assertFalse(player.player.playWhenReady)
        assertEquals("歌单", player.playlistNameFlow.value)
        assertEquals(RepeatMode.RANDOM, vm.repeatFlow.value)
        player.playNext() // the restored shuffle loops on past the last song
        assertEquals(songs[0], vm.titleFlow.value)
        player.player.release()
    }
}
