package collectors

import app.playlist2.MusicViewModel
import com.synetec.musicli.data.Playlist
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Keeps the playlist's song count in the view model's counts, by playlist id. */
class PlaylistSongCountCollector(private val viewModel: MusicViewModel, private val playlist: Playlist, kind: Int) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.songCounts.update { it + (playlist.id to value) }
    }
}
