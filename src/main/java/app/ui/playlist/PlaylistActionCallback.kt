/*
 * Runs one action on the shared MusicViewModel, chosen by the index fixed at construction. Suspend
 * work is launched in viewModelScope, so invoke returns before playPlaylist or updatePlaylistOrder
 * finishes.
 */
package app.ui.playlist

import androidx.lifecycle.viewModelScope
import app.playlist2.MusicViewModel
import kotlinx.coroutines.launch

/**
 * Behaviour is picked by index. 2 and 3 both toggle searchVisible; 4, 5 and any other value all call
 * refresh.
 */
class PlaylistActionCallback(val viewModel: MusicViewModel, val index: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                // When playlist.value is null, nothing happens. Otherwise playPlaylist runs with
                // that playlist's id.
                viewModel.playlist.value?.let { playlist -> viewModel.viewModelScope.launch { viewModel.playPlaylist(playlist.id) } }
            }

            1 -> {
                // Nothing happens without a current playlist. The emptiness check that follows is
                // also needed, because random() on an empty range throws NoSuchElementException.
                val currentPlaylist = viewModel.playlist.value ?: return
                val songs = viewModel.songs.value
                if (songs.isNotEmpty()) {
                    // For example, with 5 songs the start position is a uniform pick from 0 to 4.
                    val startIndex = (songs.indices).random()
                    viewModel.player.loadPlaylist(
                        songs,
                        startIndex,
                        currentPlaylist.name,
                        true
                    )
                    // loadPlaylist has already run synchronously by the time this order update is
                    // launched.
                    viewModel.viewModelScope.launch {
                        viewModel.updatePlaylistOrder()
                    }
                }
            }
            2 -> {
                viewModel.searchVisible.value=!viewModel.searchVisible.value
            }
            3 -> {
                viewModel.searchVisible.value=!viewModel.searchVisible.value
            }
            4 -> {
                viewModel.refresh()
            }
            5 -> {
                viewModel.refresh()
            } else -> {
                viewModel.refresh()
            }
        }
    }

}
