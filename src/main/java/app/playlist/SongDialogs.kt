package app.playlist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
 * Edits a song's title, artist and album (optionally written into the file's tags): 保存 and 确定
 * hand them to onSave and close; both wait while the song is being saved (LibraryViewModel.selectedSong).
 */
@Composable
fun SongEditDialog(song: Song, isCurrent: Boolean, onDismiss: () -> Unit, onSave: SongEditCallback) {
    val title = remember(song) { mutableStateOf(song.title) }
    val artist = remember(song) { mutableStateOf(song.artist) }
    val album = remember(song) { mutableStateOf(song.album) }
    val writeTags = remember(song) { mutableStateOf(false) }
    val busy = onSave.viewModel.selectedSong.collectAsState().value == song.id
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        text = {
            SongEditCard(title, artist, album, writeTags, {
                SaveSongLambda(onSave, song, title, artist, album, writeTags).invoke()
                onDismiss()
            }, busy, { s, t, a, al, w ->
                onSave(s, t, a, al, w)
                onDismiss()
            }, song)
        }
    )
}
