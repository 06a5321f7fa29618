package app.playlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.work.MusicFolder

/**
 * Emits one lazy FolderItemContent per folder (the folder picker's list). Each item gets the same selection set, folder name and selection
 * state.
 */
class SongListContent(
    val songs: List<MusicFolder>,
    val itemContent: (String) -> Unit,
    val selectedKeys: Set<String>,
    val folderName: String,
    val selectionState: MutableState<String?>,
) : (LazyListScope) -> Unit {
    /**
     * The contentType lambda returns null for every index that is inside songs.
     */
    override fun invoke(scope: LazyListScope) { scope.items(songs.size, contentType = ListItemAccessor(songs, 0)) { index -> FolderItemContent(songs, itemContent, selectedKeys, folderName, selectionState)(this, index) } }
}
