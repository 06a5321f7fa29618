/*
 * Creates a playlist with the given name, then clears the view model's isCreating flag, but only
 * after the repository call returns.
 */
package app.playlist2

class CreatePlaylist (private val viewModel: MusicViewModel, private val name: String){
    suspend operator fun invoke() {
        viewModel.repository.createPlaylist(name)
        viewModel.isCreating.value = false
    }
}
