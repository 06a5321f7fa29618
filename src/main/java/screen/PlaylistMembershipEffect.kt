/*
 * Wraps collectPlaylistMembership as a suspending effect body. It casts the screen's untyped
 * states to the song, the playlist list and the set of playlist ids that call expects, and
 * suspends for as long as that call runs.
 */
package screen

import androidx.compose.runtime.MutableState
import app.library.LibraryViewModel
import app.playlist.collectPlaylistMembership
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import kotlinx.coroutines.CoroutineScope

/** The add-to-playlist sheet's effect: marks the playlists that already hold the song. */
@Suppress("UNCHECKED_CAST")
class PlaylistMembershipEffect(
    private val viewModel: LibraryViewModel,
    private val song: L.b0_2<*>,
    private val playlists: L.b0_2<*>,
    private val membership: L.b0_2<*>,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectPlaylistMembership(
        viewModel, song as MutableState<Song?>, playlists as MutableState<List<Playlist>>, membership as MutableState<Set<Long>>
    )
}
