/*
 * Composes a single song row from songs at a given index and wires every SongRow callback to a
 * remembered action object. The shared openSong state holds the id of the expanded row, so at most
 * one row with a distinct id shows as open. kind 0 passes one set of variant numbers to the
 * actions, and any other kind passes a second set. The index must be within the bounds of songs.
 */
package app.playlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.library.LibraryViewModel
import com.synetec.musicli.data.Song

/** 歌曲列表中的单个条目；kind 为 0 与其他值时使用不同的操作变体。 */
class SongItemContent(
    val songs: List<Song>,
    val onPlay: (List<Song>, Int) -> Unit,
    val controller: LibraryViewModel,
    val openSong: MutableState<Long?>,
    val playlistSong: MutableState<*>,
    val detailSong: MutableState<*>,
    val editSong: MutableState<*>,
    val removeSong: MutableState<*>,
    val kind: Int,
) : Function<Unit> {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val song = songs[index]
        // A row is open only when openSong holds this song's id. A null value leaves every row
        // closed.
        val isOpen = openSong.value == song.id
        // 两种列表各自对应一组操作变体编号
        val first = kind == 0
        SongRow(
            song = song,
            isOpen = isOpen,
            onToggleOpen = remember(song) { SongSelectionAction(song, openSong, if (first) 2 else 3) },
            onPlay = remember(onPlay, songs, index) {
                // onPlay is cast to a generic two-argument function type for ListSelectionAction.
                // The action is rebuilt when onPlay, songs or index change.
                ListSelectionAction(onPlay as (Any?, Any?) -> Any?, songs, index, openSong, if (first) 0 else 1)
            },
            onAddToPlaylist = remember(song) { SongStateAction(song, playlistSong, openSong, if (first) 8 else 12) },
            onShowDetails = remember(song) { SongStateAction(song, detailSong, openSong, if (first) 9 else 13) },
            onEdit = remember(song) { SongStateAction(song, editSong, openSong, if (first) 10 else 14) },
            onRemove = remember(song) { SongStateAction(song, removeSong, openSong, if (first) 11 else 15) },
            onToggleFavorite = remember(controller, song) { ViewModelSongAction(controller, song, if (first) 2 else 3) },
        )
    }
}
