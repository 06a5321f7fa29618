package app.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synetec.musicli.data.Song

/**
 * A library row: a tap plays from this song (onPlay), the heart toggles the favourite
 * (onToggleFavorite), 更多 opens the row (onToggleOpen); an open row (isOpen) offers adding to a
 * playlist, the details, editing and removing (the four song-state callbacks in that order).
 */
@Composable
fun SongRow(
    song: Song,
    isOpen: Boolean,
    onToggleOpen: () -> Any?,
    onPlay: () -> Any?,
    onAddToPlaylist: () -> Any?,
    onShowDetails: () -> Any?,
    onEdit: () -> Any?,
    onRemove: () -> Any?,
    onToggleFavorite: () -> Any?,
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SongRow(song) { onPlay() }
            IconButton(onClick = { onToggleFavorite() }) {
                Icon(if (song.isFavorite) H2.d_2.E() else z1.a_2.x(), contentDescription = "收藏")
            }
            IconButton(onClick = { onToggleOpen() }) { Icon(if (isOpen) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, contentDescription = "更多") }
        }
        if (isOpen) {
            Row {
                TextButton(onClick = { onAddToPlaylist() }) { Text("添加到歌单") }
                TextButton(onClick = { onShowDetails() }) { Text("详情") }
                TextButton(onClick = { onEdit() }) { Text("编辑") }
                TextButton(onClick = { onRemove() }) { Text("删除") }
            }
        }
    }
}

/** A song's title over its artist and album; a tap runs onClick. */
@Composable
fun SongRow(song: Song, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(song.title, maxLines = 1)
        Text(
            "${song.artist} · ${song.album}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1
        )
    }
}
