package screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.library.LibraryViewModel
import app.playlist.SongItemContent
import com.synetec.musicli.data.Song

/**
 * The song and video tabs' rows, keyed by song id. The states are the screen's: the open row's
 * song id, then the songs of the add-to-playlist sheet, the details, the edit dialog and the
 * remove dialog; kind 0 is the song tab, 1 the video tab.
 */
@Suppress("UNCHECKED_CAST")
class SongListContent(
    private val songs: List<*>,
    private val onSongPlay: Function2<Any?, Any?, Any?>,
    private val viewModel: LibraryViewModel,
    private val openSong: L.b0_2<*>,
    private val playlistSong: L.b0_2<*>,
    private val detailSong: L.b0_2<*>,
    private val editSong: L.b0_2<*>,
    private val removeSong: L.b0_2<*>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = songs as List<Song>
        val row = SongItemContent(
            list, onSongPlay as (List<Song>, Int) -> Unit, viewModel, openSong as MutableState<Long?>,
            playlistSong as MutableState<*>, detailSong as MutableState<*>, editSong as MutableState<*>,
            removeSong as MutableState<*>, kind
        )
        scope.items(list.size, key = { list[it].id }) { index -> row(this, index) }
    }
}
