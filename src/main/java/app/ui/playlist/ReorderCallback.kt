/*
 * Moves one item inside a list held by MusicViewModel and then saves the new order. Index 0
 * reorders the songs of the current playlist, and any other index reorders the playlists. Both
 * branches take the source position from p1.a and the target from p2.a, write a fresh list into
 * the state, then launch the save.
 */
package app.ui.playlist

import O2.g_2
import androidx.lifecycle.viewModelScope
import app.playlist2.MusicViewModel
import kotlinx.coroutines.launch

class ReorderCallback(val viewModel: MusicViewModel, val index: Int) :
    Function2<g_2, g_2, Unit> {
    override fun invoke(p1: g_2, p2: g_2) {
        when (index) {
            0 -> {
                viewModel.playlist.value?.let {
                    // A null playlist or one whose id is -1 is neither reordered nor saved.
                    if (it.id != -1L) {
                        val list = viewModel.songs.value.toMutableList()
                        // Remove then insert: moving from 1 to 3 in [A,B,C,D,E] gives [A,C,D,E]
                        // and then [A,C,D,B,E]. A position out of range throws
                        // IndexOutOfBoundsException.
                        val removed = list.removeAt(p1.a)
                        list.add(p2.a, removed)
                        viewModel.songs.value = list
                        viewModel.viewModelScope.launch {
                            viewModel.updatePlaylistSongs(list, it)
                        }
                    }
                }
            }

            else -> {
                val list = viewModel.playlists.value.toMutableList()
                val removed = list.removeAt(p1.a)
                list.add(p2.a, removed)
                viewModel.playlists.value = list
                viewModel.viewModelScope.launch {
                    viewModel.reorderPlaylists(list)
                }
            }

        }
    }
}
