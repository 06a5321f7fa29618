/*
 * Dialog callback. Kinds 0 and 1 dismiss through the view model and clear a boolean visibility
 * flag. Any other kind reads the state as the typed playlist name and creates a playlist from it.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.playlist2.CreatePlaylist
import app.playlist2.MusicViewModel
import kotlinx.coroutines.launch

internal class DismissDialogAction(private val vm: MusicViewModel, private val showDialogLocal: MutableState<*>, private val kind: Int) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0, 1 -> {
                vm.dismiss()
                        (showDialogLocal as MutableState<Boolean>).value = false
                    }
            else -> {
                // Blank input does nothing; the name is trimmed before CreatePlaylist runs in the
                // view model scope.
                if ((showDialogLocal.value as String).isNotBlank()) {
                    val name = (showDialogLocal.value as String).trim()
                    vm.viewModelScope.launch {
                        app.playlist2.CreatePlaylist(vm, name)()
                    }
                }
            }
        }
    }
}
