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
    val onSelect: (List<Song>, Int) -> Unit,
    val controller: LibraryViewModel,
    val currentSongId: MutableState<Long?>,
    val favoriteState: MutableState<*>,
    val queueState: MutableState<*>,
    val playingState: MutableState<*>,
    val removeState: MutableState<*>,
    val kind: Int,
) : Function<Unit> {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val song = songs[index]
        // A null current id matches no row.
        val isCurrent = currentSongId.value == song.id
        // 两种列表各自对应一组操作变体编号
        val first = kind == 0
        SongRow(
            song = song,
            isCurrent = isCurrent,
            onSelectSong = remember(song) { SongSelectionAction(song, currentSongId, if (first) 2 else 3) },
            onSelect = remember(onSelect, songs, index) {
                // This action is keyed on the callback, list and position, so it is rebuilt when
                // any of them changes. The per-song actions are keyed only on the song.
                ListSelectionAction(onSelect as (Any?, Any?) -> Any?, songs, index, currentSongId, if (first) 0 else 1)
            },
            onToggleFavorite = remember(song) { SongStateAction(song, favoriteState, currentSongId, if (first) 8 else 12) },
            onAddToQueue = remember(song) { SongStateAction(song, queueState, currentSongId, if (first) 9 else 13) },
            onPlayNext = remember(song) { SongStateAction(song, playingState, currentSongId, if (first) 10 else 14) },
            onRemove = remember(song) { SongStateAction(song, removeState, currentSongId, if (first) 11 else 15) },
            onMoreClick = remember(controller, song) { ViewModelSongAction(controller, song, if (first) 2 else 3) },
        )
    }
}
