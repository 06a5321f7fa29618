// Stand-in for Compose foundation's detectTapGestures: puts onClick / onLongClick on the node (no input is dispatched).
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Any?)? = null,
    onLongPress: ((Offset) -> Any?)? = null,
    onTap: ((Offset) -> Any?)? = null
) {
    if (onTap != null) node.on("onClick", { onTap(Offset.Zero) })
    if (onLongPress != null) node.on("onLongClick", { onLongPress(Offset.Zero) })
}
