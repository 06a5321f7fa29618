package app.library

import kotlinx.coroutines.CoroutineScope

/** Creates a playlist with the given name (the add-to-playlist sheet's 新建歌单). */
class CreatePlaylistAction(private val viewModel: LibraryViewModel, private val name: String, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.createPlaylist(name)
    }
}
