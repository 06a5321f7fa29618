// Stand-in for androidx.compose.runtime's top-level functions under a shortened name (R8 bag L.q_2).
package L

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.collectFlowAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.launchEffect
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object q_2 {
    /** mutableStateOf */
    @JvmStatic fun K(value: Any?): b0_2<Any?> = mutableStateOf(value)

    /** currentCompositeKeyHash */
    @JvmStatic fun D(composer: Composer): Int = (composer as ComposerImpl).compositeKeyHash

    /** Updater.set(value, setter) on the current node */
    @JvmStatic fun R(composer: Composer, setter: Any?, value: Any?) = (composer as ComposerImpl).apply(value, setter)

    /** updateChangedFlags */
    @JvmStatic fun T(flags: Int): Int = updateChangedFlags(flags)

    /**
     * Returns the flags unchanged in this stub, whereas Compose's updateChangedFlags rewrites the
     * changed bits before they reach a restarted call.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags

    /** LaunchedEffect(key1, block) */
    @JvmStatic fun d(composer: Composer, block: Any, key1: Any?) =
        launchEffect(composer, "LaunchedEffect", arrayOf(key1), block)

    /** LaunchedEffect(key1, key2, block) */
    @JvmStatic fun e(key1: Any?, key2: Any?, block: Any, composer: Composer) =
        launchEffect(composer, "LaunchedEffect", arrayOf(key1, key2), block)

    /** createCompositionCoroutineScope (rememberCoroutineScope) */
    @JvmStatic fun x(composer: Composer): CoroutineScope = createCompositionCoroutineScope()

    /** collectAsState(StateFlow) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun u(flow: StateFlow<*>, composer: Composer): b0_2<Any?> =
        collectFlowAsState(composer, flow as StateFlow<Any?>, flow.value, null) as b0_2<Any?>

    /** collectAsState(Flow, initial, context) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun t(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int): b0_2<Any?> =
        collectFlowAsState(composer, flow as Flow<Any?>, initial, context) as b0_2<Any?>
}
