// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (shortened name).
package L

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Holds the scope of rememberCoroutineScope and cancels it when it leaves the composition. */
class y_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = a.cancel()
}
