// Stand-in for androidx.compose.runtime state (State, MutableState, mutableStateOf and the primitive states).
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

/** A value whose writes recompose every live composition (once, on the main looper). */
interface MutableState<T> : State<T>, L.b0_2<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

/**
 * Unlike Compose, this type is not a MutableState<Int>, so value is read-only and writes go
 * through intValue.
 */
interface MutableIntState : State<Int> {
    var intValue: Int
}

interface MutableLongState : State<Long> {
    var longValue: Long
}

interface MutableFloatState : State<Float> {
    var floatValue: Float
}

/** The one implementation of all the state types; a write of an unequal value invalidates. */
class SnapshotMutableStateImpl<T>(initial: T) : MutableState<T> {
    override var value: T = initial
        set(v) {
            if (field != v) {
                field = v
                // Every composition is invalidated here, unlike Compose, where a snapshot write
                // recomposes only the scopes that read this state.
                ComposerImpl.invalidateAll()
            }
        }

    override fun toString() = "MutableState(value=$value)"
}

private class IntStateImpl(initial: Int) : MutableIntState {
    private val state = SnapshotMutableStateImpl(initial)
    override val value: Int get() = state.value
    override var intValue: Int by state::value
}

private class LongStateImpl(initial: Long) : MutableLongState {
    private val state = SnapshotMutableStateImpl(initial)
    override val value: Long get() = state.value
    override var longValue: Long by state::value
}

private class FloatStateImpl(initial: Float) : MutableFloatState {
    private val state = SnapshotMutableStateImpl(initial)
    override val value: Float get() = state.value
    override var floatValue: Float by state::value
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value)

fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(value)

fun mutableLongStateOf(value: Long): MutableLongState = LongStateImpl(value)

fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun MutableIntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }
operator fun MutableLongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue
operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) { longValue = value }
operator fun MutableFloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { floatValue = value }
