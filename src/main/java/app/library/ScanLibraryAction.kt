package app.library

import app.work.FileListLambda
import app.work.MediaType
import com.synetec.musicli.data.Song
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scans [folders] for [type] files (off the main thread), then merges them into the library and
 * runs the steps after the scan; the scan state ends IDLE, which also clears the scanning flag.
 */
class ScanLibraryAction(
    private val viewModel: LibraryViewModel,
    private val folders: Set<String>,
    private val type: MediaType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.scanningState.value = true
        PlayerStateCollector(viewModel, 0)(ScanState.SCANNING)
        try {
            val collect = FileListLambda(type, viewModel.scanner, folders, viewModel.excludeUnder60sState.value, PlayerStateCollector(viewModel, 1), null)
            val files = withContext(Dispatchers.IO, collect as suspend CoroutineScope.() -> List<Song>)
            viewModel.scanLibrary(files, type)
        } finally {
            PlayerStateCollector(viewModel, 0)(ScanState.IDLE)
        }
    }
}
