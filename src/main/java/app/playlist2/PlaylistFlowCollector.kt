package app.playlist2

import androidx.lifecycle.viewModelScope
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Writes each emission into the view model: kind 0 the playlists (starting a song count for each new
 * one, and keeping the open one current), 1 the favourites, 2 the library songs, 3 the favourites as
 * the open playlist's songs, 4 the open playlist's songs.
 */
class PlaylistFlowCollector(private val viewModel: MusicViewModel, private val kind: Int) : FlowCollector<List<Any>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<Any>) {
        when (kind) {
            0 -> {
                val playlists = value as List<Playlist>
                val counted = viewModel.playlists.value.map { it.id }.toSet()
                viewModel.playlists.value = playlists
                // The open playlist follows a rename.
                viewModel.playlist.value?.let { open -> playlists.find { it.id == open.id }?.let { viewModel.playlist.value = it } }
                for (playlist in playlists) {
                    if (playlist.id !in counted) viewModel.viewModelScope.launch { PlaylistSongCountLoader(viewModel, playlist)() }
                }
            }
            1 -> viewModel.favoriteSongsState.value = value as List<Song>
            2 -> viewModel.allSongs.value = value as List<Song>
            else -> viewModel.songs.value = value as List<Song>
        }
    }
}
