/*
 * Renders single playlist rows inside a lazy list in two ways. PlaylistItemRenderer shows a
 * playlist as a place to add a song: if the playlist's id is in the membership set, the row is
 * dimmed, shows an extra small text label and cannot be clicked; otherwise a click runs a
 * SearchResultSelectAction that adds the song held in songState. ReorderablePlaylistItemRenderer
 * wraps PlaylistItem in a ReorderableItem keyed by playlist id and passes it the song count read
 * from countsState. Both draw a divider after the row.
 */
package app.playlist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import app.library.LibraryViewModel
import app.ui.playlist.PlaylistItem
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState

@Composable
fun LazyItemScope.PlaylistItemRenderer(
    playlists: List<Playlist>,
    index: Int,
    membershipState: MutableState<Set<Long>>,
    viewModel: LibraryViewModel,
    songState: MutableState<Song?>
) {
    val playlist = playlists[index]
    val contains = membershipState.value.contains(playlist.id)
    // The action is rebuilt only when viewModel or playlist changes; songState is captured, not
    // used as a key, so the action reads the song at click time.
    val onClick = remember(viewModel, playlist) {
        SearchResultSelectAction(viewModel, playlist, songState, 0)
    }
    // Half-transparent colour marks playlists that already hold the song; the same colour is used
    // for the label below.
    val color = if (contains) {
        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    // The click is disabled when the playlist already contains the song, so the add action cannot
    // run again for it from this row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !contains, onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = playlist.name,
            modifier = Modifier.weight(1f),
            color = color,
            style = MaterialTheme.typography.bodyLarge
        )
        if (contains) {
            Text(
                text = "已添加",
                color = color,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
    HorizontalDivider(
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.ReorderablePlaylistItemRenderer(
    playlists: List<Playlist>,
    index: Int,
    reorderState: ReorderableLazyListState,
    countsState: MutableState<Map<Long, Int>>,
    onPlaylistClick: (Playlist) -> Unit
) {
    val playlist = playlists[index]
    // A playlist missing from the counts map shows 0, e.g. a newly loaded list before counts
    // arrive.
    val count = countsState.value[playlist.id] ?: 0
    // The item key is the playlist id, the same key PlaylistListBuilder gives the lazy list item.
    ReorderableItem(
        reorderState,
        key = playlist.id,
        modifier = Modifier.animateItemPlacement(),
        index = null,
        orientationLocked = false
    ) { isDragging ->
        PlaylistItem(playlist, count, reorderState, onPlaylistClick)(this as u.s_2, isDragging)
    }
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}
