package screen

import app.playlist.ScrollToTopTask
import kotlinx.coroutines.CoroutineScope
import v.z_2

/** The song tab's effect: back to the top when the sort order changes. */
class SongsScrollEffect(private val listState: z_2, private val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScrollToTopTask(listState).invoke(scope)
}
