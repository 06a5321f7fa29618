package app.listitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synetec.musicli.data.Playlist
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

/** A playlist in the playlists list: its name and song count; a tap opens it, a long press drags it. */
@Composable
fun PlaylistRowContent(playlist: Playlist, count: Int, reorderState: ReorderableLazyListState, onClick: (Playlist) -> Unit, isDragging: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth().detectReorderAfterLongPress(reorderState).clickable { onClick(playlist) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(playlist.name)
        Text("$count 首", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}
