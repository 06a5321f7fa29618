/*
 * Renames the playlist with the given id to the new name through the repository.
 */
package app.playlist2

class RenamePlaylist(private val viewModel: MusicViewModel, private val playlistId: Long, private val name: String) {
    suspend operator fun invoke() {
        viewModel.repository.renamePlaylist(playlistId, name)
    }
}
