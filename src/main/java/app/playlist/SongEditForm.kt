/*
 * Shows four single-line fields bound to states the caller owns, so the edited text lives outside
 * this composable and survives its recomposition. Below the fields are a cancel button and a save
 * button, and the save button reads the fields only at click time.
 */
package app.playlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synetec.musicli.data.Song

/** The fields of a song edit card: 保存 hands title, artist and album to onSave (not while saving), 取消 closes. */
@Composable
fun SongEditForm(
    titleState: MutableState<String>,
    artistState: MutableState<String>,
    albumState: MutableState<String>,
    yearState: MutableState<String>,
    onDismiss: () -> Unit,
    isSaving: Boolean,
    onSave: (String, String, String) -> Unit,
    song: Song,
) {
    Column(modifier = Modifier.padding(20.dp)) {
        // The field shows only the state's value, so each keystroke must be written back or typing
        // would not appear.
        TextField(value = titleState.value, onValueChange = { titleState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("标题") }, singleLine = true)
        TextField(value = artistState.value, onValueChange = { artistState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("歌手") }, singleLine = true)
        TextField(value = albumState.value, onValueChange = { albumState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("专辑") }, singleLine = true)
        TextField(value = yearState.value, onValueChange = { yearState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("年份") }, singleLine = true)
        Row {
            TextButton(onClick = onDismiss) { Text("取消") }
            // The three values are read when the button is clicked, so they hold the latest text.
            // Only 保存 is disabled while isSaving, so 取消 can still close the form.
            Button(onClick = { onSave(titleState.value, artistState.value, albumState.value) }, enabled = !isSaving) { Text("保存") }
        }
    }
}
