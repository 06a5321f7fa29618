// Stands in for kotlinx.coroutines.flow.StateFlowImpl under its R8 name: a MutableStateFlow with f = set value, g = update state.
package t2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class I_2<T> private constructor(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(value: T) : this(MutableStateFlow(value))

    fun f(value: T) {
        flow.value = value
    }

    // A null expected value sets unconditionally, as StateFlowImpl.updateState does for setValue.
    @Suppress("UNCHECKED_CAST")
    fun g(expected: Any?, value: T): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected as T, value)
    }
}
