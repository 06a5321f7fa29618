package app.playlist2

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.player.ui.DismissDialogAction
import app.ui.playlist.PlaylistDialogAction
import app.ui.playlist.PlaylistSongAction
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The playlist actions as the playlists screen runs them, on the view model built over the app's repository. */
@RunWith(RobolectricTestRunner::class)
class MusicViewModelTest {
    private val repository = (RuntimeEnvironment.getApplication() as MusicApp).container.songRepository
    private val vm = MusicViewModel(repository)

    private fun until(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what: ${vm.playlists.value} ${vm.songs.value.map { it.title }} ${vm.songCounts.value}")
    }

    private fun songs(vararg titles: String): List<Song> = runBlocking {
        repository.syncSongs(titles.map { Song(path = "/m/$it.mp3", title = it, artist = "歌手", album = "专辑", isVideo = false) })
        repository.getAllSongsOnce()
    }

    @Test
    fun createRenameAndDeleteRefuseBlankNamesAndKeepTheSongs() {
        val library = songs("A")
        val name = mutableStateOf("   ")
        DismissDialogAction(vm, name, 2).invoke()
        name.value = "  跑步 "
        vm.isCreating.value = true
        DismissDialogAction(vm, name, 2).invoke()
        until("the playlist") { vm.playlists.value.map { it.name } == listOf("跑步") && !vm.isCreating.value }
        val playlist = vm.playlists.value.single()

        val dialog = mutableStateOf(true)
        PlaylistDialogAction(mutableStateOf(" "), mutableStateOf<Playlist?>(playlist), dialog, vm).invoke()
        assertTrue(dialog.value)
        PlaylistDialogAction(mutableStateOf("晨跑"), mutableStateOf<Playlist?>(playlist), dialog, vm).invoke()
        until("the new name") { vm.playlists.value.map { it.name } == listOf("晨跑") && !dialog.value }

        runBlocking { repository.addSongToPlaylist(playlist.id, library[0].id) }
        var closed = false
        dialog.value = true
        PlaylistDialogAction({ closed = true }, mutableStateOf<Playlist?>(playlist), vm, dialog).invoke()
        until("the delete") { vm.playlists.value.isEmpty() }
        assertTrue(closed)
        assertEquals(listOf("A"), runBlocking { repository.getAllSongsOnce() }.map { it.title })
    }

    @Test
    fun songsAreAddedAndRemovedButTheFavouritesKeepTheirs() {
        val library = songs("A", "B")
        runBlocking { repository.toggleFavorite(library[0].id, true) }
        val id = runBlocking { repository.createPlaylist("跑步") }
        until("the playlist") { vm.playlists.value.isNotEmpty() }
        vm.selectPlaylist(vm.playlists.value.single())
        PlaylistSongAction(vm, library[1], 1).invoke()
        until("one song") { vm.songs.value.size == 1 }
        PlaylistSongAction(vm, library[0], 1).invoke()
        until("two songs") { vm.songs.value.map { it.title } == listOf("B", "A") && vm.songCounts.value[id] == 2 }
        PlaylistSongAction(vm, library[1], 0).invoke()
        until("one song") { vm.songs.value.map { it.title } == listOf("A") }

        vm.selectPlaylist(Playlist(-1, "我喜欢的", 0))
        until("the favourites") { vm.songs.value.map { it.title } == listOf("A") }
        PlaylistSongAction(vm, library[0], 0).invoke()
        until("the looper") { true }
        assertEquals(listOf("A"), runBlocking { repository.getAllSongsOnce() }.filter { it.isFavorite }.map { it.title })
    }
}
