/*
 * Builds two pieces of library UI: the top bar actions row and the body of an add-to-playlist
 * sheet. Every click handler is a callable object wrapped in remember, so one instance is kept
 * across recompositions and is only rebuilt when a listed key changes. In the sheet, dialogState
 * switches between a new-playlist button and a name field with confirm and cancel buttons.
 * inputState holds the typed name and is cleared by the confirm handler once a playlist is
 * created.
 */
package app.playlist

import app.library.LibraryViewModel
import app.menu.SortMenuItems
import app.work.MediaType
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.LibraryTopBarActions(
    onNavigate: (MediaType) -> Unit,
    hiddenState: MutableState<Boolean>,
    menuExpandedState: MutableState<Boolean>,
    viewModel: LibraryViewModel,
    menuState: MutableState<Boolean>,
    iconState: MutableState<Boolean>
) {
    // The actions are only shown while hiddenState is not set
    if (!hiddenState.value) {
        // The dropdown is anchored to this Box, so it opens next to the menu button;
        // menuExpandedState is shared by the button, the dismiss handler and the sort items.
        Box {
            IconButton(
                onClick = remember { StateUpdateAction(menuExpandedState, 4) },
                content = LibraryComposables.menuButtonIcon
            )
            DropdownMenu(
                expanded = menuExpandedState.value,
                onDismissRequest = remember { StateUpdateAction(menuExpandedState, 5) }
            ) {
                SortMenuItems(viewModel, menuExpandedState, menuState)
            }
        }
        IconButton(
            onClick = remember { StateUpdateAction(iconState, 6) }
        ) {
            StateIcon(iconState)
        }
        // Keyed on onNavigate, so a new navigation callback replaces the stored handler; the
        // handlers without keys keep the state captured on first composition.
        IconButton(
            onClick = remember(onNavigate) { CallbackAction(2, onNavigate) },
            content = LibraryComposables.firstCallbackIcon
        )
        IconButton(
            onClick = remember(onNavigate) { CallbackAction(3, onNavigate) },
            content = LibraryComposables.secondCallbackIcon
        )
    }
}

/**
 * The unchecked casts below rely on each state already holding the type it is cast to: a list of
 * Playlist, a set of Long and a nullable Song. Generic casts are not checked at runtime, so a
 * mismatch only fails later, where a value is read.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.PlaylistSheetContent(
    songsState: MutableState<List<Any>>,
    viewModel: LibraryViewModel,
    flagState: MutableState<Boolean>,
    pendingState: MutableState<String>,
    dialogState: MutableState<Boolean>,
    inputState: MutableState<String>
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = "添加到歌单",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(12.dp))
        if (songsState.value.isEmpty()) {
            Text(
                text = "还没有歌单，先创建一个吧",
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        } else {
            // The list grows with its content up to 300 dp and scrolls beyond that.
            LazyColumn(
                modifier = Modifier.heightIn(max = 300.dp),
                content = remember(songsState, viewModel) {
                    // Rebuilt only when songsState or viewModel changes; flagState and
                    // pendingState are captured from the first build.
                    PlaylistListBuilder(songsState as MutableState<List<Playlist>>, viewModel, flagState as MutableState<Set<Long>>, pendingState as MutableState<Song?>)
                }
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        if (dialogState.value) {
            OutlinedTextField(
                value = inputState.value,
                onValueChange = remember { StateSetter(inputState as MutableState<Any?>, 1) },
                modifier = Modifier.fillMaxWidth(),
                label = LibraryComposables.playlistNameLabel,
                singleLine = true
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row {
                TextButton(
                    onClick = remember(viewModel) {
                        // Creates a playlist from the trimmed name when it is not blank, then
                        // hides the field and clears the input; a blank name leaves everything as
                        // it is.
                        SongActionCallback(viewModel, inputState as MutableState<Any?>, dialogState, 1)
                    },
                    content = LibraryComposables.confirmButtonText
                )
                TextButton(
                    onClick = remember { StateUpdateAction(dialogState, 8) },
                    content = LibraryComposables.cancelButtonText
                )
            }
        } else {
            TextButton(
                onClick = remember { StateUpdateAction(dialogState, 9) },
                content = LibraryComposables.newPlaylistButtonText
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
