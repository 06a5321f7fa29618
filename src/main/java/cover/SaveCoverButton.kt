package cover

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import app.playlist.ActionTask
import java.io.File

/** The share preview dialog's buttons: 保存 copies the card to the gallery, 分享 hands it to another app; both close the dialog. */
class SaveCoverButton(
    private val file: File,
    private val onSaveSuccess: Any?,
    private val onDismiss: Any?,
    private val context: Context,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        Row {
            TextButton(onClick = remember(file) { ActionTask(file, onSaveSuccess, onDismiss, 2) }) { Text("保存") }
            TextButton(onClick = remember(file) { ActionTask(context, file, onDismiss, 3) }) { Text("分享") }
        }
    }
}
