/*
 * One-argument callback whose branch is chosen by kind, with payloadA holding the object it works
 * on. Kind 0 shows a snackbar message, and 1 and 2 map a list index to a song id within an album
 * or artist group. Kind 3 fills a lazy list with a song's detail rows, and any other kind builds a
 * PlayerView bound to the view model's player. Branches that only act return Unit.
 */
package app.player.ui

import com.synetec.musicli.R
import com.synetec.musicli.data.Song
import com.synetec.musicli.data.AlbumGroup
import com.synetec.musicli.data.ArtistGroup
import app.playlist.SongInfoLambda
import app.playlist.ToolbarLambdas
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import app.metadata.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class MusicUiLambda(private val kind: Int, private val payloadA: Any) : Function1<Any, Any> {
    override operator fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val message = value as String
                val hostState = payloadA as SnackbarHostState
                // A new scope on the main dispatcher is made for each message, so showSnackbar
                // suspends there and the caller returns right away.
                CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                    hostState.showSnackbar(message)
                }
                return Unit
            }
                
            1 -> {
                val idx = value as Int
                // The index must fall within the group's song list, or the lookup throws.
                return (payloadA as AlbumGroup).songs[idx].id
            }
                
            2 -> {
                val idx = value as Int
                return (payloadA as ArtistGroup).songs[idx].id
            }
                
            3 -> {
                val lazyColumn = value as LazyListScope
                val song = payloadA as Song
                // Rows are added in a fixed order: search toolbar, optional year, genre, track and
                // disc rows, sort toolbar, rows 5 and 6, optional bitrate and sample rate, row 9,
                // the select-all toolbar, then row 0.
                lazyColumn.item(content = ToolbarLambdas.searchLambda)
                // Each optional row is added only when its song field is non-null, e.g. a song
                // with no genre skips row 2.
                if (song.year != null) {
                    lazyColumn.item { SongInfoLambda(song, 1).invoke(this, currentComposer, 0) }
                }
                if (song.genre != null) {
                    lazyColumn.item { SongInfoLambda(song, 2).invoke(this, currentComposer, 0) }
                }
                if (song.trackNumber != null) {
                    lazyColumn.item { SongInfoLambda(song, 3).invoke(this, currentComposer, 0) }
                }
                if (song.discNumber != null) {
                    lazyColumn.item { SongInfoLambda(song, 4).invoke(this, currentComposer, 0) }
                }
                lazyColumn.item(content = ToolbarLambdas.sortToolbarLambda)
                lazyColumn.item { SongInfoLambda(song, 5).invoke(this, currentComposer, 0) }
                lazyColumn.item { SongInfoLambda(song, 6).invoke(this, currentComposer, 0) }
                if (song.bitrate != null) {
                    lazyColumn.item { SongInfoLambda(song, 7).invoke(this, currentComposer, 0) }
                }
                if (song.sampleRate != null) {
                    lazyColumn.item { SongInfoLambda(song, 8).invoke(this, currentComposer, 0) }
                }
                lazyColumn.item { SongInfoLambda(song, 9).invoke(this, currentComposer, 0)
                }
                lazyColumn.item(content = ToolbarLambdas.selectAllLambda)
                lazyColumn.item { SongInfoLambda(song, 0).invoke(this, currentComposer, 0) }
                return Unit
            }
            else -> {
                // Factory for the PlayerView
                val ctx = value as android.content.Context
                val inflater = android.view.LayoutInflater.from(ctx)
                // The view is inflated without a parent and then cast to PlayerView, so the
                // layout's root must be a PlayerView.
                val view = inflater.inflate(R.layout.player_view, null)
                val pv = view as androidx.media3.ui.PlayerView
                val viewModel = payloadA as PlayerViewModel
                val mgr = viewModel.musicPlayer
                try {
                    pv.player = mgr.player
                    pv.useController = false
                } catch (e: Exception) {
                    android.util.Log.w("MusicPlayer", "绑定 PlayerView 失败", e)
                }
                return pv
            }
        }
    }
}
