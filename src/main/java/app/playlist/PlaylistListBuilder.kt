/*
 * Fills a lazy list with one item per playlist in one of two modes, fixed by which secondary
 * constructor is used. The private constructor stores the mode in branch and the mode's arguments
 * in untyped fields; invoke casts them back and sends each index to PlaylistItemRenderer (mode 0)
 * or ReorderablePlaylistItemRenderer (mode 1).
 */
package app.playlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.library.LibraryViewModel
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * Branch 0: [countsState] holds the ids of playlists that already contain the song,
 * [songState] the song to add and [owner] the [LibraryViewModel].
 * Branch 1: [countsState] holds song counts per playlist, [songState] the reorder state
 * and [owner] the click callback.
 */
class PlaylistListBuilder private constructor(
    private val branch: Int,
    private val playlistsState: MutableState<List<Playlist>>,
    private val countsState: MutableState<*>,
    private val songState: Any,
    private val owner: Any
) : (LazyListScope) -> Unit {

    /**
     * Mode 0, the add-to-playlist picker: membershipState goes into the countsState slot and the
     * view model into owner.
     */
    constructor(
        playlistsState: MutableState<List<Playlist>>,
        viewModel: LibraryViewModel,
        membershipState: MutableState<Set<Long>>,
        songState: MutableState<Song?>
    ) : this(0, playlistsState, membershipState, songState, viewModel)

    /**
     * Mode 1, the reorderable list: reorderState is stored in the songState slot and the click
     * callback in owner.
     */
    constructor(
        playlistsState: MutableState<List<Playlist>>,
        reorderState: ReorderableLazyListState,
        countsState: MutableState<Map<Long, Int>>,
        onPlaylistClick: (Playlist) -> Unit
    ) : this(1, playlistsState, countsState, reorderState, onPlaylistClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Read once per call, so the item count, the keys and every renderer index the same list.
        val playlists = playlistsState.value
        // Only 0 and 1 can be built, so every non-zero branch means the reorderable mode.
        when (branch) {
            0 -> {
                val viewModel = owner as LibraryViewModel
                val songState = songState as MutableState<Song?>
                val membershipState = countsState as MutableState<Set<Long>>
                scope.items(
                    count = playlists.size,
                    key = { index -> playlists[index].id },
                    contentType = { null }
                ) { index ->
                    PlaylistItemRenderer(playlists, index, membershipState, viewModel, songState)
                }
            }
            else -> {
                // These casts hold only because the second constructor put these types into these
                // slots.
                val reorderState = songState as ReorderableLazyListState
                val countsState = countsState as MutableState<Map<Long, Int>>
                val onPlaylistClick = owner as (Playlist) -> Unit
                scope.items(
                    count = playlists.size,
                    key = { index -> playlists[index].id },
                    contentType = { null }
                ) { index ->
                    ReorderablePlaylistItemRenderer(playlists, index, reorderState, countsState, onPlaylistClick)
                }
            }
        }
    }
}
