/*
 * Draws one entry of a lazy folder list: a checkbox row for picking a music folder and, when
 * expanded, a preview of up to twenty file names read from disk. The caller builds it once with
 * the folders, the picked paths and a MutableState holding the single expanded path, then calls
 * invoke for each index. Picking goes up through onFolderSelect, while the preview button writes
 * selectedPathState directly.
 */
package app.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.work.MusicFolder
import java.io.File

/**
 * Holds no state of its own: checked marks come only from selectedPaths, so the caller must pass a
 * new set after onFolderSelect for a checkbox to change.
 */
class FolderItemContent(
    private val folders: List<MusicFolder>,
    private val onFolderSelect: (String) -> Unit,
    private val selectedPaths: Set<String>,
    private val unitLabel: String,
    private val selectedPathState: MutableState<String?>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Index must lie within folders or the lookup throws; the scope parameter is not used.
        val folder = folders[index]

        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onFolderSelect(folder.path) }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = folder.path in selectedPaths,
                    onCheckedChange = { onFolderSelect(folder.path) }
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = folder.name,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = "${folder.fileCount} $unitLabel",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Toggles the file preview for this folder
                IconButton(
                    onClick = {
                        selectedPathState.value =
                            if (selectedPathState.value == folder.path) null else folder.path
                    }
                ) {
                    // Icon content comes from calling ComposeSlotContent with the folder, the
                    // shared state and 0, then invoking the result.
                    ComposeSlotContent(folder, selectedPathState, 0)()
                }
            }

            // One state holds a single path, so expanding folder B while A is open replaces A's
            // path with B's and A's preview closes; pressing B again sets it to null.
            val selectedPath by selectedPathState

            // 如果该文件夹已被选中，显示文件列表
            if (selectedPath == folder.path) {
                // Listing runs only while this folder is expanded and is kept across
                // recompositions for the same path; collapsing drops it, so reopening reads the
                // directory again.
                val files = remember(folder.path) {
                    try {
                        // listFiles gives null when the path is not a readable directory, which
                        // becomes an empty list; subdirectories are dropped and names sorted
                        // before the cut.
                        File(folder.path).listFiles()
                            ?.filter { it.isFile }
                            ?.sortedBy { it.name }
                            ?.take(20) // 预览前20个文件
                            ?: emptyList()
                    } catch (e: Exception) {
                        emptyList<File>()
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 48.dp, top = 4.dp, bottom = 8.dp)
                ) {
                    files.forEach { file ->
                        Text(
                            text = file.name,
                            modifier = Modifier.padding(vertical = 2.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    // Remaining count uses folder.fileCount, not the listing size: with fileCount
                    // 35 the line reads "... 还有 15 个文件", meaning 15 more files.
                    if (folder.fileCount > 20) {
                        Text(
                            text = "... 还有 ${folder.fileCount - 20} 个文件",
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
