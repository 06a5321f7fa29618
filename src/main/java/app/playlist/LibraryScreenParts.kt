package app.playlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.player.PlayerViewModel
import app.queue.QueueManager
import com.synetec.musicli.data.Song

fun LazyListScope.songItems(
    songsState: MutableState<List<Song>>,
    playerViewModel: PlayerViewModel,
    queueManager: QueueManager
) {
    // Read once when the list is built; every item gets this same snapshot. Ids must be unique,
    // since LazyColumn throws on duplicate keys.
    val songs = songsState.value
    items(songs, key = { it.id }) { song ->
        SongListItem(song, songs, playerViewModel, queueManager, songsState)
    }
}
