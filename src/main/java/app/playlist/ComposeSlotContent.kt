/*
 * Draws one of four slot contents picked by kind, casting the untyped payload and state to what
 * that branch expects: a folder's expand arrow (0), a check mark (1), a search clear button (2),
 * or otherwise a song card whose click handler comes in as state.
 */
package app.playlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.library.LibraryViewModel
import app.work.MusicFolder
import com.synetec.musicli.data.Song

class ComposeSlotContent(
    val payload: Any,
    val state: Any,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Expanded only when the state holds this folder's path: state "/a" with path "/a"
                // gives ExpandLess, while null or another path gives ExpandMore.
                val icon = if ((state as MutableState<*>).value == (payload as MusicFolder).path) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore
                Icon(icon, contentDescription = "查看文件夹内容")
            }
            // Plain equality test; when it fails nothing is emitted, so the slot stays empty.
            1 -> { if ((state as MutableState<*>).value == payload) Icon(Icons.Outlined.Check, contentDescription = null, modifier = Modifier.size(16.dp)) }
            2 -> {
                // Any non-empty text, even a single space, shows the button; an empty query emits
                // nothing.
                if (((state as MutableState<*>).value as String).length > 0) {
                    IconButton(onClick = { (payload as LibraryViewModel).clearSearchQuery() }) {
                        Icon(Icons.Filled.Clear, contentDescription = "清除")
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = state as () -> Unit
                Card(modifier = Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.extraLarge) {
                    SongRow(song = payload as Song, onClick = onClick)
                }
            }
        }
    }
}
