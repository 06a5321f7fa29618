/*
 * Turns the current order of the songs list into PlaylistSong rows for this playlist, then saves
 * them with one repository call.
 */
package app.playlist2

import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.PlaylistSong
import com.synetec.musicli.data.Song

class UpdatePlaylistOrder(private val songs: ArrayList<Song>, private val viewModel: MusicViewModel, private val playlist: Playlist) {
    suspend operator fun invoke() {
        // sortOrder is the zero-based list position, e.g. three songs get 0, 1, 2.
        val updated = songs.mapIndexed { index, song ->
            PlaylistSong(
                playlistId = playlist.id,
                songId = song.id,
                sortOrder = index
            )
        }
        // All the rows go to the repository in one call, and an empty songs list passes an empty
        // list.
        viewModel.repository.updatePlaylistOrder(updated)

    }
}
