/*
 * Finds which playlists contain the selected song by asking the repository once per playlist, then
 * stores their ids in resultState.
 */
package app.playlist

import app.library.LibraryViewModel
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import androidx.compose.runtime.MutableState

suspend fun collectPlaylistMembership(
    viewModel: LibraryViewModel,
    songState: MutableState<Song?>,
    playlistsState: MutableState<List<Playlist>>,
    resultState: MutableState<Set<Long>>
) {
    // With no song selected, resultState keeps its previous value.
    val song = songState.value ?: return
    val songId = song.id
    val set = playlistsState.value.mapNotNull { playlist ->
        if (viewModel.repository.isSongInPlaylist(playlist.id, songId)) playlist.id else null
    }.toSet()
    resultState.value = set
}
