package app.playlist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.player.ui.MusicUiLambda
import com.synetec.musicli.data.Song

/** A song's details (基本信息, 文件信息, 路径); 关闭 closes it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SongDetailDialog(song: Song, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss, content = ToolbarLambdas.deleteToolbarLambda) },
        title = { Text(song.title) },
        text = { LazyColumn(content = remember(song) { MusicUiLambda(3, song) as (LazyListScope) -> Unit }) }
    )
}

/**
 * Edits a song's title, artist and album (optionally written into the file's tags): 确定 hands
 * them to onSave and closes, 保存 closes.
 */
@Composable
fun SongEditDialog(song: Song, isCurrent: Boolean, onDismiss: () -> Unit, onSave: (Song?, String, String, String, Boolean) -> Unit) {
    val title = remember(song) { mutableStateOf(song.title) }
    val artist = remember(song) { mutableStateOf(song.artist) }
    val album = remember(song) { mutableStateOf(song.album) }
    val writeTags = remember(song) { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        text = {
            SongEditCard(title, artist, album, writeTags, onDismiss, false, { s, t, a, al, w ->
                onSave(s, t, a, al, w)
                onDismiss()
            }, song)
        }
    )
}
