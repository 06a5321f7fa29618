/*
 * Suspend function object that ignores its scope and calls f(0, 0) on the held state.
 */
package app.playlist

import kotlinx.coroutines.CoroutineScope
import v.z_2

class ScrollToTopSuspend(private val listState: z_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.f(0, 0)
    }
}
