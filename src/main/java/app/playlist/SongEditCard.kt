/*
 * Lays out a form for editing a song's title, artist and album, with a switch for writing the
 * changes back to file tags and two action buttons. The caller owns all four MutableState holders,
 * and each control writes straight into its holder on every change, so this composable keeps no
 * state of its own. The save button only forwards onSaveClick. The confirm button hands the song
 * and the current state values to onSongEdit, and isBusy disables both buttons.
 */
package app.playlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.synetec.musicli.data.Song

@Composable
fun SongEditCard(
    titleState: MutableState<String>,
    artistState: MutableState<String>,
    albumState: MutableState<String>,
    syncState: MutableState<Boolean>,
    onSaveClick: () -> Unit,
    isBusy: Boolean,
    onSongEdit: (Song, String, String, String, Boolean) -> Unit,
    song: Song,
) {
    Column(modifier = Modifier.padding(20.dp)) {
        Text(
            "编辑歌曲信息",
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Input is stored as typed, without trimming, so leading or trailing spaces reach
        // onSongEdit unchanged.
        TextField(value = titleState.value, onValueChange = { titleState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("标题") }, singleLine = true)
        Spacer(modifier = Modifier.height(8.dp))
        TextField(value = artistState.value, onValueChange = { artistState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("歌手") }, singleLine = true)
        Spacer(modifier = Modifier.height(8.dp))
        TextField(value = albumState.value, onValueChange = { albumState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("专辑") }, singleLine = true)
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This flag becomes the final Boolean argument passed to onSongEdit.
            Switch(checked = syncState.value, onCheckedChange = { syncState.value = it })
            Text("同步写回文件标签", style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // SpaceBetween pins save to the left edge and confirm to the right.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Save is gated only by isBusy, so it stays clickable when confirm is off: with the
            // title "  " and isBusy false, save is enabled while confirm is disabled.
            Button(onClick = onSaveClick, enabled = !isBusy) { Text("保存") }
            // Enabled only while idle and with a non-blank title
            Button(
                onClick = { onSongEdit(song, titleState.value, artistState.value, albumState.value, syncState.value) },
                enabled = !isBusy && titleState.value.isNotBlank(),
            ) { Text("确定") }
        }
    }
}
