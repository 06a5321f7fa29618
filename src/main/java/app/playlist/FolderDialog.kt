package app.playlist

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.work.MediaType
import app.work.MusicFolder
import tags.FolderScanSettings

/**
 * The folder picker a scan opens: the folders holding media of the scan's type, each ticked when
 * chosen (onToggle), 全选 (onSelectAll), the under-60-s switch (onExcludeToggle); 确定 saves the
 * choice and scans (onConfirm), 取消 goes back to the folders chosen before (onCancel).
 */
@Composable
fun FolderDialog(
    folders: List<MusicFolder>,
    selected: Set<String>,
    settings: FolderScanSettings,
    loading: Boolean,
    onToggle: (String) -> Unit,
    onSelectAll: () -> Unit,
    onExcludeToggle: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    val video = settings.mediaType == MediaType.VIDEO
    val openPath = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(onClick = onConfirm, enabled = !loading) { Text("确定") } },
        dismissButton = { TextButton(onClick = onCancel) { Text("取消") } },
        title = { Text(if (video) "选择视频文件夹" else "选择音乐文件夹") },
        text = {
            when {
                loading -> CircularProgressIndicator()
                folders.isEmpty() -> Text(if (video) "没有找到包含视频的文件夹" else "没有找到包含音乐的文件夹")
                else -> FolderPickerContent(
                    folders, onToggle, selected, if (video) "个视频" else "首", onSelectAll,
                    settings.excludeUnder60s, onExcludeToggle, openPath
                )
            }
        }
    )
}
