package app.playlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.synetec.musicli.data.Song

/**
 * Emits one lazy item per song. Each item gets the same selection set, folder name and selection
 * state.
 */
class SongListContent(
    val songs: List<Song>,
    val itemContent: (Song) -> Unit,
    val selectedKeys: Set<String>,
    val folderName: String,
    val selectionState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * The contentType lambda returns null for every index that is inside songs.
     */
    override fun invoke(scope: LazyListScope) { scope.items(songs.size, contentType = ListItemAccessor(songs, 0)) { index -> SongListItem(songs[index], itemContent, selectedKeys, folderName, selectionState) } }
}
