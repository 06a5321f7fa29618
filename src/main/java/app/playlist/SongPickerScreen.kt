/*
 * Provides two composables for the playlist picker. The first is a folder selection panel with a
 * select-all button, a switch labelled for excluding items under 60 seconds, and a height-limited
 * lazy folder list. The second is a card holding a song edit form. Both only lay out what they
 * receive and pass every state and callback on unchanged.
 */
package app.playlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.work.MusicFolder
import com.synetec.musicli.data.Song

@Composable
fun FolderPickerContent(
    folders: List<MusicFolder>,
    onFolderSelect: (String) -> Unit,
    selectedPaths: Set<String>,
    unitLabel: String,
    onSelectAll: () -> Unit,
    excludeShort: Boolean,
    onExcludeShortToggle: () -> Unit,
    selectedPathState: MutableState<String?>
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // "全选" means select all; which paths get selected is decided entirely by onSelectAll.
            TextButton(onClick = onSelectAll) {
                Text("全选")
            }
            Spacer(modifier = Modifier.width(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "排除60秒以下",
                    style = MaterialTheme.typography.bodySmall
                )
                // The new switch value is ignored, so the caller must flip excludeShort itself for
                // the switch to move.
                Switch(
                    checked = excludeShort,
                    onCheckedChange = { onExcludeShortToggle() },
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }

        // The list grows with its content up to 350dp and scrolls past that. Its items come from
        // SongListContent, which receives the same five arguments that FolderItemContent takes.
        LazyColumn(
            modifier = Modifier.heightIn(max = 350.dp),
            content = SongListContent(folders, onFolderSelect, selectedPaths, unitLabel, selectedPathState)
        )
    }
}

@Composable
fun SongEditCard(
    titleState: MutableState<String>,
    artistState: MutableState<String>,
    albumState: MutableState<String>,
    yearState: MutableState<String>,
    onDismiss: () -> Unit,
    isSaving: Boolean,
    onSave: (String, String, String) -> Unit,
    song: Song
) {
    // Full-width card with the extraLarge shape. The four text states are the caller's own
    // MutableState objects, so any writes made to them inside the form are seen by the caller.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.extraLarge
    ) {
        SongEditForm(
            titleState,
            artistState,
            albumState,
            yearState,
            onDismiss,
            isSaving,
            onSave,
            song
        )
    }
}
