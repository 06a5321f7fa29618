/*
 * Handles two list actions by launching them in the view model's coroutine scope, so the work
 * keeps running after the UI leaves, until the view model is cleared.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.library.CreatePlaylistAction
import app.library.DeleteSongAction
import app.library.LibraryViewModel
import com.synetec.musicli.data.Song
import kotlinx.coroutines.launch

class SongActionCallback(
    private val viewModel: LibraryViewModel,
    private val nameState: MutableState<Any?>,
    private val flagState: MutableState<Boolean>,
    private val actionIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // Any nonzero index creates a playlist: "  Rock " becomes "Rock", while a blank or
        // spaces-only name does nothing.
        if (actionIndex != 0) {
            if (!(nameState.value as String).isBlank()) {
                val format = (nameState.value as String).trim()
                viewModel.viewModelScope.launch(block = CreatePlaylistAction(viewModel, format, null))
                flagState.value = false
                nameState.value = ""
            }
        } else {
            // Index 0 needs nameState to hold a pending Song, and null throws here; the state is
            // cleared once the delete is launched.
            val song = (nameState.value as Song?)!!
            val caleDivide = flagState.value
            viewModel.viewModelScope.launch(block = DeleteSongAction(caleDivide, song, viewModel, null))
            nameState.value = null
        }
    }
}
