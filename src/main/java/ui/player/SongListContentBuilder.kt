package ui.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.metadata.PlayerViewModel
import com.synetec.musicli.data.Song

/**
 * One row of the now-playing queue (item content for index): the song, marked when it is the one
 * at selectedIndex; a tap plays from it and closes the sheet (onDismiss), 移除 takes it out of the
 * queue. title is the queue's name.
 */
class SongListContentBuilder(
    private val selectedIndex: Int,
    private val navigator: PlayerViewModel,
    private val onDismiss: () -> Unit,
    val title: String,
    private val songs: List<Any>
) : (LazyItemScope, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int) {
        val song = songs[index] as Song
        ListItem(
            headlineContent = { Text(song.title) },
            modifier = Modifier.clickable {
                navigator.musicPlayer.playAt(index)
                onDismiss()
            },
            supportingContent = { Text(song.artist) },
            leadingContent = if (index == selectedIndex) ControlComposables.trackRowLambda else null,
            trailingContent = {
                IconButton(onClick = { navigator.musicPlayer.removeFromQueue(index) }, content = ShareComposables.removeTrackLambda)
            }
        )
    }
}
