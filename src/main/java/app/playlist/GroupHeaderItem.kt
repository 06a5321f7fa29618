/*
 * Renders one header row of a grouped song list, as an artist group when groupMode is 0 and as an
 * album group otherwise. The row is selected when the shared search query equals the group's name,
 * and its click action shares that query state.
 */
package app.playlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.player.ui.ClickAction
import com.synetec.musicli.data.AlbumGroup
import com.synetec.musicli.data.ArtistGroup
import components.AlbumRow

/**
 * group must be an ArtistGroup when groupMode is 0 and an AlbumGroup otherwise, or the casts in
 * invoke throw ClassCastException.
 */
class GroupHeaderItem(
    private val group: Any,
    private val searchQuery: MutableState<String?>,
    // 0 for an artist group, anything else for an album group
    private val groupMode: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        if (groupMode == 0) {
            val group = group as ArtistGroup
            AlbumRow(
                name = group.name,
                count = group.songs.size,
                isSelected = searchQuery.value == group.name,
                onClick = remember(group) { ClickAction(group, searchQuery, 2) }
            )
        } else {
            val group = group as AlbumGroup
            AlbumRow(
                name = group.name,
                subtitle = group.artist,
                count = group.songs.size,
                isSelected = searchQuery.value == group.name,
                onClick = remember(group) { ClickAction(group, searchQuery, 3) }
            )
        }
    }
}
