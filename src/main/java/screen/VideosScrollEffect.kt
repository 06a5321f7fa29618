package screen

import app.playlist.ScrollToTopSuspend
import kotlinx.coroutines.CoroutineScope
import v.z_2

/** The video tab's effect: back to the top when the sort order changes. */
class VideosScrollEffect(private val listState: z_2, private val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScrollToTopSuspend(listState).invoke(scope)
}
