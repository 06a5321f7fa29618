/*
 * Emits one DropdownMenuItem per SortBy entry, in declaration order, into the caller's column. The
 * click handler comes from ActionTask and the leading icon from ComposeSlotContent.
 */
package app.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.library.LibraryViewModel
import app.library.SortBy
import app.playlist.ActionTask
import app.playlist.ComposeSlotContent

/** The sort menu: one item per order; the chosen one (menuState holds it) carries a check mark. */
@Composable
fun ColumnScope.SortMenuItems(viewModel: LibraryViewModel, expanded: MutableState<Boolean>, menuState: MutableState<*>) {
    for (option in SortBy.entries) {
        // Both lambdas are remembered per option, so each row keeps the same objects across
        // recompositions until its keys change.
        DropdownMenuItem(
            text = { Text(option.label) },
            onClick = remember(viewModel, option) { ActionTask(viewModel, option, expanded, 0) },
            leadingIcon = remember(option, menuState) { ComposeSlotContent(option, menuState, 1) },
        )
    }
}
