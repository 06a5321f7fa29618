package app.playlist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.LifecycleStateObserver
import app.player.PlayerViewModel
import app.queue.QueueManager
import com.synetec.musicli.data.Song

@Composable
fun LifecycleStateEffect(
    lifecycleOwner: LifecycleOwner,
    isVisibleState: MutableState<Boolean>,
    resumeTimeState: MutableLongState
) {
    // Keyed on lifecycleOwner: if the owner changes, the observer is removed from the old
    // lifecycle and a new one is added to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleStateObserver(isVisibleState, resumeTimeState)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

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
