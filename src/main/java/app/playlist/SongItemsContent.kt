package app.playlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.library.LibraryViewModel
import com.synetec.musicli.data.AlbumGroup
import com.synetec.musicli.data.ArtistGroup
import com.synetec.musicli.data.Song

/**
 * group must match groupMode, an ArtistGroup for 0 and an AlbumGroup otherwise, or the casts throw
 * ClassCastException.
 */
class SongItemsContent(
    private val group: Any,
    private val itemContent: (List<Song>, Int) -> Unit,
    private val viewModel: LibraryViewModel,
    private val editRequest: MutableState<Long?>,
    private val editTitle: MutableState<Song?>,
    private val editArtist: MutableState<Song?>,
    private val editAlbum: MutableState<Song?>,
    private val editBitrate: MutableState<Song?>,
    // 0 for an artist group, anything else for an album group
    private val groupMode: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val songs = if (groupMode == 0) {
            group as ArtistGroup
            group.songs
        } else {
            group as AlbumGroup
            group.songs
        }
        // index must lie within the group's songs, or this throws IndexOutOfBoundsException.
        val song = songs[index]
        val state = editRequest.value
        // editRequest doubles as the selection, holding the selected song's id.
        val selectedId = state as Long?
        val isSelected = selectedId != null && selectedId == song.id
        val selectCallback =
            remember(song) { SongSelectionAction(song, editRequest, groupMode) }
        // Keyed on position, not song, so each row index gets its own action.
        val groupCallback = remember(itemContent, group, index) {
            GroupSongsAction(itemContent as (Any?, Any?) -> Any?, group, index, editRequest, groupMode)
        }
        // Each groupMode gets four field codes: mode 0 uses 0..3, mode 1 uses 4..7.
        val fieldOffset = groupMode * 4
        val titleCallback =
            remember(song) { SongStateAction(song, editTitle, editRequest, fieldOffset) }
        val artistCallback =
            remember(song) { SongStateAction(song, editArtist, editRequest, fieldOffset + 1) }
        val albumCallback =
            remember(song) { SongStateAction(song, editAlbum, editRequest, fieldOffset + 2) }
        val bitrateCallback =
            remember(song) { SongStateAction(song, editBitrate, editRequest, fieldOffset + 3) }
        val songCallback =
            remember(viewModel, song) { ViewModelSongAction(viewModel, song, groupMode) }
        SongRow(
            song,
            isSelected,
            selectCallback,
            groupCallback,
            titleCallback,
            artistCallback,
            albumCallback,
            bitrateCallback,
            songCallback,
        )
    }
}
