/*
 * A click action whose effect depends on branch: 0 adds the song held in a MutableState to a
 * playlist and clears that state, 1 applies a chosen cover search result to the player's current
 * song, and any other value saves a chosen lyrics result for it. Each branch casts the untyped
 * constructor arguments to the types it needs, launches the work in the view model's scope, and
 * returns without waiting for it.
 */
package app.playlist

import app.library.AddSongToPlaylistAction
import app.library.LibraryViewModel
import app.metadata.PlayerViewModel
import app.metadata.LyricsSaver
import app.metadata.SongCoverFetcher
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import com.synetec.musicli.lyrics.LyricsSearchResult
import com.synetec.musicli.player.CoverSearchResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchResultSelectAction(
    private val viewModel: ViewModel,
    private val target: Any,
    private val onDone: Any,
    private val branch: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Unit {
        when (branch) {
            0 -> {
                val viewModel = viewModel as LibraryViewModel
                val playlist = target as Playlist
                val songState = onDone as MutableState<Song?>
                // A song must be set; a null value throws here.
                val song = songState.value!!
                viewModel.viewModelScope.launch {
                    AddSongToPlaylistAction(
                        viewModel,
                        playlist.id,
                        song.id
                    ).run()
                }
                // Cleared right after the launch, before the add finishes; the coroutine already
                // holds song.id, so clearing does not affect it.
                songState.value = null
            }
            1 -> {
                val viewModel = viewModel as PlayerViewModel
                val selected = target as CoverSearchResult
                val song = viewModel.currentSongFlow.value
                // With no current song nothing is fetched, but onDone still runs.
                if (song != null) {
                    viewModel.viewModelScope.launch {
                        SongCoverFetcher(
                            viewModel,
                            song,
                            selected
                        ).fetch()
                    }
                }
                (onDone as () -> Unit)()
            }
            else -> {
                val viewModel = viewModel as PlayerViewModel
                val selected = target as LyricsSearchResult
                val song = viewModel.currentSongFlow.value
                // Same rule as the cover branch: no current song means nothing is saved, but
                // onDone is still called.
                if (song != null) {
                    viewModel.viewModelScope.launch {
                        LyricsSaver(selected, viewModel, song).save()
                    }
                }
                (onDone as () -> Unit)()
            }
        }
    }
}
