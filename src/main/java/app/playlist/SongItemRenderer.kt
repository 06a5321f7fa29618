/*
 * Draws one song row of the open playlist's reorderable lazy list: the song at index inside a
 * ReorderableItem, with its content built by SongItemContent, then an inset divider.
 * animateItemPlacement lets rows slide to their new places when the order changes. ReorderableItem
 * supplies isDragging, which is passed on to the content.
 */
package app.playlist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synetec.musicli.data.Song
import androidx.compose.runtime.currentComposer
import app.playlist2.MusicViewModel
import app.ui.playlist.SongItemContent
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * The opt-in is needed because Modifier.animateItemPlacement is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.SongItemRenderer(
    songs: List<Song>,
    index: Int,
    reorderState: ReorderableLazyListState,
    viewModel: MusicViewModel,
    songsState: MutableState<*>
) {
    // index must lie within songs, or this throws. PlaylistDetail passes songs.size as the item
    // count, so the two always agree there.
    val song = songs[index]
    // The reorder key must match the key the enclosing lazy list gives this item, here the song
    // id.
    ReorderableItem(
        reorderState,
        key = song.id,
        modifier = Modifier.animateItemPlacement(),
        index = null,
        orientationLocked = false
    ) { isDragging ->
        SongItemContent(song, reorderState, viewModel, songsState as L.b0_2<*>).invoke(this, isDragging, currentComposer, 0)
    }
    // The divider is emitted after ReorderableItem rather than inside it, so it sits below the row
    // but is not part of the reorderable content.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
    )
}
