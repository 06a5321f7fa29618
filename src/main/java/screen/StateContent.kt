package screen

import androidx.compose.runtime.MutableState
import app.playlist.LibraryDialogs

/** Composable content (composer, changed) of LibraryDialogs: kind 0 the library title, 1 the remove dialog's text. */
@Suppress("UNCHECKED_CAST")
class StateContent(private val first: L.b0_2<*>, private val second: L.b0_2<*>, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) =
        LibraryDialogs(first as MutableState<Any?>, second as MutableState<Any?>, kind).invoke()
}
