/*
 * Emits lazy-list items for one tab. Each group gets a header item, and a group's song rows follow
 * only when its name equals the open state. GroupHeaderItem receives the open state so a tap can
 * change it. SongItemsContent receives the screen's dialog states, so its rows can open those
 * dialogs.
 */
package screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.library.LibraryViewModel
import app.playlist.GroupHeaderItem
import app.playlist.SongItemsContent
import com.synetec.musicli.data.AlbumGroup
import com.synetec.musicli.data.ArtistGroup
import com.synetec.musicli.data.Song

/**
 * The artist (kind 0) or album (kind 1) tab: a header per group, and under the open group (its
 * name in openGroup) the group's songs. The song states are those of SongListContent.
 */
@Suppress("UNCHECKED_CAST")
class GroupListContent(
    private val groups: List<*>,
    private val openGroup: L.b0_2<*>,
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
        val open = openGroup as MutableState<String?>
        for (group in groups) {
            val name = if (kind == 0) (group as ArtistGroup).name else (group as AlbumGroup).name
            val songs: List<Song> = if (kind == 0) (group as ArtistGroup).songs else (group as AlbumGroup).songs
            val header = GroupHeaderItem(group!!, open, kind)
            // Two groups with the same name would produce the same key, which lazy lists reject at
            // runtime.
            scope.item(key = "group:$name") { with(header) { invoke() } }
            // open holds a single name, so at most one group shows its songs. While it is null,
            // only headers are emitted.
            if (open.value == name) {
                val rows = SongItemsContent(
                    group, onSongPlay as (List<Song>, Int) -> Unit, viewModel, openSong as MutableState<Long?>,
                    playlistSong as MutableState<Song?>, detailSong as MutableState<Song?>,
                    editSong as MutableState<Song?>, removeSong as MutableState<Song?>, kind
                )
                // Song ids serve as item keys here, so they must be unique across everything
                // emitted in the list.
                scope.items(songs.size, key = { songs[it].id }) { index -> with(rows) { invoke(index) } }
            }
        }
    }
}
