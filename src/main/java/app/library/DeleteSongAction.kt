package app.library

import com.synetec.musicli.data.Song
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Removes a song from the library and, when deleteFile is set, deletes its file and its duplicates' files too. */
class DeleteSongAction(
    private val deleteFile: Boolean,
    private val song: Song,
    private val viewModel: LibraryViewModel,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteSong(song.id)
        if (deleteFile) {
            withContext(Dispatchers.IO) { song.getAllPaths().forEach { File(it).delete() } }
        }
    }
}
