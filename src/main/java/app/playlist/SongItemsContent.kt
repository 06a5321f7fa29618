/*
 * Composes one song row of a grouped list, taking the song by index from an artist or album group.
 * Each row gets remembered callbacks for selection, group playback, a view-model action, and four
 * actions that each write the song into its own shared holder alongside openSong. The row is
 * selected when openSong holds this song's id, so at most one row per id reads as open.
 */
package app.playlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.library.LibraryViewModel
import com.synetec.musicli.data.AlbumGroup
import com.synetec.musicli.data.ArtistGroup
import com.synetec.musicli.data.Song

class SongItemsContent(
    private val group: Any,
    private val onPlay: (List<Song>, Int) -> Unit,
    private val viewModel: LibraryViewModel,
    private val openSong: MutableState<Long?>,
    private val playlistSong: MutableState<Song?>,
    private val detailSong: MutableState<Song?>,
    private val editSong: MutableState<Song?>,
    private val removeSong: MutableState<Song?>,
    // 0 for an artist group, anything else for an album group
    private val groupMode: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The casts throw ClassCastException if group does not match groupMode.
        val songs = if (groupMode == 0) {
            group as ArtistGroup
            group.songs
        } else {
            group as AlbumGroup
            group.songs
        }
        // index must lie within the group's song list, or the lookup throws.
        val song = songs[index]
        val state = openSong.value
        // openSong holds the id of the song whose row is open.
        val selectedId = state as Long?
        val isSelected = selectedId != null && selectedId == song.id
        val selectCallback =
            remember(song) { SongSelectionAction(song, openSong, groupMode) }
        // Keyed on onPlay, group and index rather than on the song, so the action is rebuilt when
        // the row's position or the group changes.
        val groupCallback = remember(onPlay, group, index) {
            GroupSongsAction(onPlay as (Any?, Any?) -> Any?, group, index, openSong, groupMode)
        }
        // Gives the four SongStateAction calls numbers unique per mode: mode 0 yields 0 to 3 and
        // mode 1 yields 4 to 7.
        val fieldOffset = groupMode * 4
        val playlistCallback =
            remember(song) { SongStateAction(song, playlistSong, openSong, fieldOffset) }
        val detailCallback =
            remember(song) { SongStateAction(song, detailSong, openSong, fieldOffset + 1) }
        val editCallback =
            remember(song) { SongStateAction(song, editSong, openSong, fieldOffset + 2) }
        val removeCallback =
            remember(song) { SongStateAction(song, removeSong, openSong, fieldOffset + 3) }
        val songCallback =
            remember(viewModel, song) { ViewModelSongAction(viewModel, song, groupMode) }
        SongRow(
            song,
            isSelected,
            selectCallback,
            groupCallback,
            playlistCallback,
            detailCallback,
            editCallback,
            removeCallback,
            songCallback,
        )
    }
}
