/*
 * A coroutine block that passes a non-negative index and 0 to listState.f. Negative indices do
 * nothing.
 */
package ui.player

import kotlinx.coroutines.CoroutineScope
import v.z_2

class ScrollToIndexSuspend(
    private val index: Int,
    private val listState: z_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        if (this.index >= 0) {
            listState.f(this.index, 0.toInt())
        }
    }
}
