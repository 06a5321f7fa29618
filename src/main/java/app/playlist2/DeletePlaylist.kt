/*
 * Deletes the playlist with the given id through the repository, and makes no further change to
 * the view model.
 */
package app.playlist2

class DeletePlaylist(private val playlistId: Long, private val viewModel: MusicViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.deletePlaylist(playlistId)
    }
}
