/*
 * Checks PlayerViewModel against the app's real container under Robolectric. One test saves a
 * playback session, deletes a song and rebuilds the player to see what comes back. The other edits
 * a song that is not playing through FavoriteToggler, LyricsSaver and SongCoverFetcher. Both tests
 * share the container's repository and player, and each releases the player it used at its end.
 */
package app.metadata

import androidx.media3.common.Player
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.lyrics.LyricsSearchResult
import com.synetec.musicli.player.CoverSearchResult
import com.synetec.musicli.player.RepeatMode
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.ItunesServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as MusicApp
    private val container = app.container

    /**
     * Every view model is built from the container's player at the moment of the call, so whatever
     * getPlayer returns then is what the test drives.
     */
    private fun newViewModel() =
        PlayerViewModel(app, container.getPlayer(app), container.lyricsService, container.songRepository, container.metadataProvider)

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
        // Deleting the middle song after the save leaves the saved queue naming a song the
        // repository no longer has.
        runBlocking { container.songRepository.deleteSong(songs[1].id) }
        before.player.release() // the app is gone; its next start builds a new player
        // Cleared together with the release, so the view model below is built as the app would
        // build it on a fresh start.
        container.cachedPlayer = null

        val vm = newViewModel()
        val player = vm.musicPlayer
        idleUntil { player.player.playbackState == Player.STATE_READY }
        assertEquals(listOf(songs[0], songs[2]), vm.queueFlow.value)
        // Worked case: three saved songs lose one, so the queue has two and its last valid index
        // is 1. The saved 2 lands there, on songs[2].
        assertEquals(songs[2], vm.currentSongFlow.value) // saved index 2, clamped to the shorter queue
        assertEquals(4_000, player.player.currentPosition)
        idleUntil { vm.positionMsState.value == 4_000L } // the poller publishes the position
        assertFalse(player.player.playWhenReady)
        assertEquals("歌单", player.playlistNameFlow.value)
        assertEquals(RepeatMode.RANDOM, vm.repeatFlow.value)
        player.playNext() // the restored shuffle loops on past the last song
        assertEquals(songs[0], vm.currentSongFlow.value)
        player.player.release()
    }

    @Test fun favouriteLyricsAndCoverForASongThatIsNoLongerPlayingLeaveThePlayingSongAsItIs() {
        val songs = runBlocking {
            container.songRepository.syncSongs((1L..2L).map { song(0, writeWav(File(app.filesDir, "$it.wav"), 10_000)).copy(title = "歌$it") })
        }
        val vm = newViewModel()
        val player = vm.musicPlayer
        player.loadPlaylist(songs, 0, "歌单", autoPlay = false)
        val playing = player.currentSongFlow.value
        val other = songs[1]
        // The fake iTunes server holds one track whose cover bytes are 1, 2, 3, and the checks
        // below expect exactly those bytes in the saved cover file.
        val itunes = ItunesServer().apply { tracks.add(ItunesServer.Track(JSONObject(), byteArrayOf(1, 2, 3))) }
        // The server is stopped in finally, so a failing save still shuts it down.
        try {
            runBlocking {
                FavoriteToggler(other, vm).toggle()
                LyricsSaver(LyricsSearchResult(1, "歌2", "歌手", "专辑", 10.0, null, "歌词"), vm, other).save()
                SongCoverFetcher(vm, other, CoverSearchResult("歌2", "歌手", "专辑", itunes.baseUrl + "/art/0/100x100bb.jpg")).fetch()
            }
        } finally {
            itunes.stop()
        }
        // The song loaded first must stay current even though all three edits wrote to the other
        // song's row.
        assertEquals(playing, player.currentSongFlow.value)
        val saved = runBlocking { container.songRepository.getAllSongsOnce() }.single { it.id == other.id }
        assertTrue(saved.isFavorite)
        assertEquals("歌词", File(saved.lyricsPath!!).readText())
        assertArrayEquals(byteArrayOf(1, 2, 3), File(saved.coverPath!!).readBytes())
        player.player.release()
    }
}
