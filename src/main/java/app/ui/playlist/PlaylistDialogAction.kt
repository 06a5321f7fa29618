/*
 * Wraps one of two playlist dialog confirmations as a no-argument action; the constructor chosen
 * decides which one runs. The rename form reads the typed name and the selected playlist, then
 * launches RenamePlaylist and closes the dialog. The delete form launches DeletePlaylist for the
 * selected playlist, closes the dialog and then runs the given callback. Both launch on
 * viewModelScope and do not wait for the work to finish.
 */
package app.ui.playlist

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.playlist2.DeletePlaylist
import app.playlist2.MusicViewModel
import app.playlist2.RenamePlaylist
import com.synetec.musicli.data.Playlist
import kotlinx.coroutines.launch

class PlaylistDialogAction : Function0<Unit> {
    // 0 for the name dialog constructor, 1 for the callback constructor;
    // the meaning of the other fields depends on it.
    private val mode: Int
    /**
     * Holds the name text in mode 0 and the selected playlist in mode 1.
     */
    private val firstState: MutableState<*>
    /**
     * Holds the selected playlist in mode 0 and the dialog visibility flag in mode 1.
     */
    private val secondState: MutableState<*>
    private val viewModel: MusicViewModel
    /**
     * Holds the dialog visibility flag in mode 0 and the confirm callback in mode 1.
     */
    private val followUp: Any

    constructor(
        nameState: MutableState<String>,
        playlistState: MutableState<Playlist?>,
        dialogState: MutableState<Boolean>,
        viewModel: MusicViewModel
    ) {
        mode = 0
        firstState = nameState
        secondState = playlistState
        this.viewModel = viewModel
        followUp = dialogState
    }

    constructor(
        onConfirm: () -> Unit,
        playlistState: MutableState<Playlist?>,
        viewModel: MusicViewModel,
        dialogState: MutableState<Boolean>
    ) {
        mode = 1
        followUp = onConfirm
        firstState = playlistState
        this.viewModel = viewModel
        secondState = dialogState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val nameValue = firstState.value as String
                // A blank name does nothing at all, so the dialog stays open; a non-blank name
                // closes it even when no playlist is selected, and no rename is launched then.
                if (nameValue.isNotBlank()) {
                    (secondState.value as Playlist?)?.id?.let { id ->
                        val name = nameValue.trim().toString()
                        viewModel.viewModelScope.launch {
                            RenamePlaylist(viewModel, id, name)()
                        }
                    }
                    (followUp as MutableState<Boolean>).value = false
                }
            }

            else -> {
                (firstState.value as Playlist?)?.id?.let { id ->
                    viewModel.viewModelScope.launch {
                        // If no playlist is selected, nothing is deleted, but the dialog still
                        // closes and the callback still runs.
                        DeletePlaylist(id, viewModel)()
                    }
                }
                (secondState as MutableState<Boolean>).value = false
                (followUp as () -> Unit).invoke()
            }
        }
    }
}
