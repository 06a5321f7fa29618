/*
 * Click handler whose branch is chosen by kind, with payload and state cast to the types that
 * branch expects. Kind 0 handles back presses, and 1 builds a SyncService from the locator's
 * dependencies and returns it. Kinds 2 and 3 toggle a selected artist or album name, and 4 selects
 * and saves a library tab. Any other value sets a flag and opens the fullscreen video screen.
 * Every branch except 1 returns Unit.
 */
package app.player.ui

import com.synetec.musicli.data.AlbumGroup
import com.synetec.musicli.data.ArtistGroup
import app.library.LibraryViewModel
import app.library.SyncService
import app.playlist.LibraryTab
import com.synetec.musicli.player.ui.FullscreenVideoActivity
import android.content.Context
import app.core.ServiceLocator
import com.synetec.musicli.app.MusicApp
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class ClickAction(private val payload: Any, private val state: Any, private val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val now = System.currentTimeMillis()
                val backState = state as MutableLongState
                // A second press within 2000 ms of the stored time finishes the activity, e.g.
                // presses at 10000 and 11500 ms exit; otherwise the new time is stored and a toast
                // is shown.
                if (now - backState.longValue < 2000L) {
                    val activity = payload as Context
                    // If the context is not an Activity, the second press does nothing.
                    val act = activity as? android.app.Activity
                    act?.finish()
                } else {
                    backState.longValue = now
                    android.widget.Toast.makeText(payload as Context, "再按一次退出", android.widget.Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            
            1 -> {
                val locator = state as ServiceLocator
                return SyncService(
                    payload as MusicApp,
                    locator.libraryScanner,
                    locator.metadataProvider,
                    locator.songRepository,
                    locator.lyricsDownloader,
                    locator.lyricsService
                )
            }
            
            2 -> {
                val nameState = state as MutableState<String?>
                val cur = nameState.value
                val artist = payload as ArtistGroup
                // Clicking the artist that is already selected clears the selection to null; any
                // other artist replaces it.
                nameState.value = if (cur == artist.name) null else artist.name
                return Unit
            }
            
            3 -> {
                val nameState = state as MutableState<String?>
                val cur = nameState.value
                val album = payload as AlbumGroup
                nameState.value = if (cur == album.name) null else album.name
                return Unit
            }
            
            4 -> {
                val viewModel = payload as LibraryViewModel
                val tab = state as LibraryTab
                viewModel.selectedTab.value = tab
                // The tab's name is saved under selected_tab in the background with apply.
                viewModel.prefs.edit().putString("selected_tab", tab.name).apply()
                return Unit
            }
            else -> {
                (state as MutableState<Boolean>).value = true
                // open the fullscreen video screen
                val ctx = payload as Context
                val intent = android.content.Intent(ctx, FullscreenVideoActivity::class.java)
                ctx.startActivity(intent)
                return Unit
            }
        }
    }
}
