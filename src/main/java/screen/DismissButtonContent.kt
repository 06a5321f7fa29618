package screen

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember

/** The remove dialog's 取消 button: it closes the dialog. */
class DismissButtonContent(private val state: L.b0_2<*>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        TextButton(onClick = remember(state) { DismissAction(state, 3) }) { Text("取消") }
    }
}
