package app.library

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the library again into the song list (after the under-60-s switch flips). */
class ReloadSongsAction(
    private val viewModel: LibraryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SongListCollector(0, viewModel).emit(viewModel.repository.getAllSongsOnce())
    }
}
