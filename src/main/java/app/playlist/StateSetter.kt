/*
 * Stores each value it receives into the target state, for example a text field's new input.
 */
package app.playlist

import androidx.compose.runtime.MutableState

class StateSetter (
    private val target: MutableState<Any?>,
    private val valueIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        target.value = p1
    }
}
