// Stand-in for androidx.compose.runtime effects (LaunchedEffect, DisposableEffect, SideEffect, coroutine scope, collectAsState).
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A remembered value told when it enters the composition and when it leaves (or is replaced). */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** Runs the block on the main dispatcher while it stays in the composition with the same keys. */
class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** Launches an effect: the group key tells call sites apart, the keys restart it when they change. */
@Suppress("UNCHECKED_CAST")
fun launchEffect(composer: Composer, groupKey: Any, keys: Array<out Any?>, block: Any) {
    (composer as ComposerImpl).remember(groupKey, keys) { LaunchedEffectImpl(block as suspend CoroutineScope.() -> Unit) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchEffect(currentComposer, block.javaClass, arrayOf(key1), block)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchEffect(currentComposer, block.javaClass, arrayOf(key1, key2), block)

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchEffect(currentComposer, block.javaClass, arrayOf(key1, key2, key3), block)

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchEffect(currentComposer, block.javaClass, keys, block)

class DisposableEffectResult(internal val dispose: () -> Unit)

class DisposableEffectScope {
    fun onDispose(onDisposeEffect: () -> Unit): DisposableEffectResult = DisposableEffectResult(onDisposeEffect)
}

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose?.invoke()
        result = null
    }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    ComposerImpl.current().remember(effect.javaClass, arrayOf(key1)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    ComposerImpl.current().remember(effect.javaClass, arrayOf(key1, key2)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    ComposerImpl.current().remember(effect.javaClass, keys) { DisposableEffectImpl(effect) }
}

/** Runs after every composition that reaches it. */
fun SideEffect(effect: () -> Unit) = ComposerImpl.current().recordSideEffect(effect)

/** A main-thread scope that is cancelled when the composable leaves. */
fun createCompositionCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

fun rememberCoroutineScope(): CoroutineScope =
    (ComposerImpl.current().remember("rememberCoroutineScope", emptyArray()) { L.y_2(createCompositionCoroutineScope()) } as L.y_2).a

/** The flow's latest value as state; the state is kept across passes, the collection restarts when the flow changes. */
@Suppress("UNCHECKED_CAST")
fun <T> collectFlowAsState(composer: Composer, flow: Flow<T>, initial: T, context: CoroutineContext?): State<T> {
    val c = composer as ComposerImpl
    c.startGroupKeyed("collectAsState")
    try {
        val state = c.remember("state", emptyArray()) { mutableStateOf(initial) } as MutableState<T>
        val ctx = context ?: EmptyCoroutineContext
        c.remember("collect", arrayOf(flow, ctx)) {
            LaunchedEffectImpl {
                if (ctx == EmptyCoroutineContext) flow.collect { state.value = it }
                else withContext(ctx) { flow.collect { state.value = it } }
            }
        }
        return state
    } finally {
        c.endGroupKeyed()
    }
}

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectFlowAsState(currentComposer, this, value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectFlowAsState(currentComposer, this, initial, context)
