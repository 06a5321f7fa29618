package app.library

import app.work.MediaType
import app.work.MusicFolderLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Lists the folders that hold [type] files, most files first, and opens the folder dialog. */
class RefreshSongsAction(private val viewModel: LibraryViewModel, private val type: MediaType) {
    suspend fun run() {
        viewModel.foldersLoading.value = true
        viewModel.foldersState.value =
            withContext(Dispatchers.IO) { MusicFolderLoader(type, viewModel.scanner, true).load() }
        viewModel.foldersLoading.value = false
        viewModel.showFolderDialogState.value = true
    }
}
