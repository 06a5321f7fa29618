/*
 * Fills the open playlist's dropdown menu with two items, rename and delete. Each click builds a
 * ResetStateAction from the menu's expanded state and that item's own dialog state, and runs it.
 * The labels and icons come from shared slots in PlaylistLambdaCache.
 */
package app.ui.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import app.ui.playlist.PlaylistLambdaCache
import app.ui.playlist.ResetStateAction

/** The open playlist's 更多 menu: 重命名 and 删除 each close the menu and open their dialog. */
class MenuContent(
    private val expandedState: L.b0_2<*>,
    private val renameState: L.b0_2<*>,
    private val deleteState: L.b0_2<*>,
    private val kind: Int
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // kind is passed through unchanged. This item hands over renameState, and the next one
        // hands over deleteState.
        DropdownMenuItem(
            text = PlaylistLambdaCache.renameTextSlot,
            onClick = { ResetStateAction(expandedState, renameState, kind).invoke() },
            leadingIcon = PlaylistLambdaCache.editIconSlot
        )
        DropdownMenuItem(
            text = PlaylistLambdaCache.deleteTextSlot,
            onClick = { ResetStateAction(expandedState, deleteState, kind).invoke() },
            leadingIcon = PlaylistLambdaCache.deleteIconSlot
        )
    }
}
