// Stand-in for androidx.activity.compose.BackHandler: a back callback on the Activity's dispatcher while composed.
package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.LocalContext

private class BackCallback(private val owner: OnBackPressedDispatcherOwner) : OnBackPressedCallback(true), RememberObserver {
    var onBack: () -> Unit = {}
    override fun handleOnBackPressed() = onBack()
    override fun onRemembered() = owner.onBackPressedDispatcher.addCallback(this)
    override fun onForgotten() = remove()
}

/** While composed (and enabled), back presses call [onBack] instead of leaving. */
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val c = ComposerImpl.current()
    val owner = c.consume(LocalContext) as OnBackPressedDispatcherOwner
    val callback = c.remember("BackHandler", arrayOf(owner)) { BackCallback(owner) } as BackCallback
    callback.onBack = onBack
    callback.isEnabled = enabled
}
