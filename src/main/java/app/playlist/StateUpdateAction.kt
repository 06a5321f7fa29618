package app.playlist

import androidx.compose.runtime.MutableState

/** Sets a flag: 4 opens the sort menu, 5 closes it, 6 toggles the search row, 8 closes the new-playlist field, 9 opens it. */
class StateUpdateAction(private val state: MutableState<Boolean>, private val code: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (code) {
            6 -> !state.value
            4, 9 -> true
            else -> false
        }
    }
}
